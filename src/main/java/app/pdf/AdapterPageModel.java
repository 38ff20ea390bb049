/*
 * Holds one page together with a flag for whether it is shown in double-page layout. Equality and
 * hashing use both fields, so the same page counts as a different model once the flag changes.
 */
package app.pdf;

import com.evdarix.onereader.data.product.Page;

import java.util.Objects;

public final class AdapterPageModel {
    public final Page page;
    public final boolean isDoublePageDisplay;

    public AdapterPageModel(Page page, boolean isDoublePageDisplay) {
        this.page = page;
        this.isDoublePageDisplay = isDoublePageDisplay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdapterPageModel)) {
            return false;
        }
        AdapterPageModel other = (AdapterPageModel) o;
        if (!Objects.equals(page, other.page)) {
            return false;
        }
        return isDoublePageDisplay == other.isDoublePageDisplay;
    }

    /**
     * The flag adds 1 only when true: a page whose hash is h gives h*31+1 in double-page mode and
     * h*31 otherwise.
     */
    @Override
    public final int hashCode() {
        return page.hashCode() * 31 + (isDoublePageDisplay ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AdapterPageModel(page=" + page + ", isDoublePageDisplay=" + isDoublePageDisplay + ")";
    }
}
