/*
 * Immutable rubric value holding an id, an int label, an optional Integer subTitle and an int
 * order, compared, hashed and printed field by field. A second constructor fills in defaults
 * chosen by a bit mask.
 */
package app.episode;

import app.lazy.Assertions;

import util.Checks;

public final class Rubric {
    /**
     * Podcast.getSearchText passes this value to context.getString, so it serves as a string
     * resource id.
     */
    public final int label;
    public final int order;
    public final String rubricId;
    public final Integer subTitle;

    public Rubric(String id, int label, Integer subTitle, int order) {
        Checks.checkParameter(id, "id");
        this.rubricId = id;
        this.label = label;
        this.subTitle = subTitle;
        this.order = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rubric)) {
            return false;
        }
        Rubric rubric = (Rubric) obj;
        return Checks.areEqual(this.rubricId, rubric.rubricId) && this.label == rubric.label && Checks.areEqual(this.subTitle, rubric.subTitle) && this.order == rubric.order;
    }

    @Override
    public int hashCode() {
        int result = Assertions.mixInt(this.label, this.rubricId.hashCode() * 31, 31);
        Integer subTitle = this.subTitle;
        // Chain in field order: label is mixed onto rubricId.hashCode() * 31, a null subTitle adds
        // 0, and order's hash is added last without a further multiply.
        return Integer.hashCode(this.order) + ((result + (subTitle == null ? 0 : subTitle.hashCode())) * 31);
    }

    @Override
    public String toString() {
        String id = this.rubricId;
        int label = this.label;
        Integer subTitle = this.subTitle;
        int order = this.order;
        StringBuilder sb = new StringBuilder("Rubric(id=");
        sb.append(id);
        sb.append(", label=");
        sb.append(label);
        sb.append(", subTitle=");
        sb.append(subTitle);
        sb.append(", order=");
        sb.append(order);
        sb.append(")");
        return sb.toString();
    }

    // Uses default values for the arguments whose bits are set in mask.
    public Rubric(String id, int label, int order, int mask) {
        // Bit 1 sets id to "", bit 2 sets label to -1 and bit 8 sets order to Integer.MAX_VALUE.
        // Bit 4 is unread, and subTitle is always null. Mask 10 (2 | 8) keeps id and gives label
        // -1 and order Integer.MAX_VALUE.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? -1 : label, null, (mask & 8) != 0 ? Integer.MAX_VALUE : order);
    }
}
