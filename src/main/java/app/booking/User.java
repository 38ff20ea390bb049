/*
 * Holds a signed-in account's profile: id, names, civility, email, an int identifier type, a
 * loyalty id and tier level, and nine boolean tier flags. getFullName joins the two names when
 * both are present. equals, hashCode and toString cover all seventeen fields. Session keeps one as
 * user, and a non-null user makes isConnected true.
 */
package app.booking;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.lazy.Assertions;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;
import text.StringBuilders;

public final class User {
    public String id;
    public String firstName;
    public String lastName;
    public String civility;
    public String email;
    /**
     * A plain int with no range check. The default is 0, which contributes 0 to hashCode.
     */
    public int identifierType;
    public String flyingBlueId;
    public String tierLevel;
    /**
     * Nine independent flags. Nothing in this class keeps them mutually exclusive, so several may
     * be true at once, and each one changes equals and hashCode.
     */
    public boolean isClub2000;
    public boolean isExplorer;
    public boolean isForLife;
    public boolean isGold;
    public boolean isPlatinum;
    public boolean isSilver;
    public boolean isSkipper;
    public boolean isUltimate;
    public boolean isHippocampe;

    /**
     * Defaults: every string empty, identifierType 0 and every flag false.
     */
    public User() {
        this("", "", "", "", "", 0, "", "", false, false, false, false, false, false, false, false, false);
    }

    /**
     * Returns null when either name is null, for example a null lastName with firstName set.
     * Otherwise it passes firstName, a single space and lastName to HashUtils.concat. Empty names
     * from the default constructor pass the null check.
     */
    public final String getFullName() {
        String firstName = this.firstName;
        if (firstName == null || this.lastName == null) {
            return null;
        }
        return HashUtils.concat(firstName, " ", this.lastName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        // Compares the strings through Intrinsics.areEqual and identifierType and the flags with
        // !=, stopping at the first difference.
        if (!Intrinsics.areEqual(this.id, user.id) || !Intrinsics.areEqual(this.firstName, user.firstName) || !Intrinsics.areEqual(this.lastName, user.lastName) || !Intrinsics.areEqual(this.civility, user.civility) || !Intrinsics.areEqual(this.email, user.email) || this.identifierType != user.identifierType || !Intrinsics.areEqual(this.flyingBlueId, user.flyingBlueId) || !Intrinsics.areEqual(this.tierLevel, user.tierLevel) || this.isClub2000 != user.isClub2000 || this.isExplorer != user.isExplorer || this.isForLife != user.isForLife || this.isGold != user.isGold || this.isPlatinum != user.isPlatinum || this.isSilver != user.isSilver || this.isSkipper != user.isSkipper || this.isUltimate != user.isUltimate || this.isHippocampe != user.isHippocampe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the other strings, id has no null branch, and no constructor here checks it. A
        // null id therefore makes hashCode throw NullPointerException.
        int result = this.id.hashCode() * 31;
        String firstName = this.firstName;
        result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String civility = this.civility;
        result = (result + (civility == null ? 0 : civility.hashCode())) * 31;
        String email = this.email;
        result = (result + (email == null ? 0 : email.hashCode())) * 31;
        int identifierType = this.identifierType;
        // Zero maps to 0. Any other value is hashed through StringBuilders.hashOf before the usual
        // add-and-multiply step.
        result = (result + (identifierType == 0 ? 0 : StringBuilders.hashOf(identifierType))) * 31;
        String flyingBlueId = this.flyingBlueId;
        result = (result + (flyingBlueId == null ? 0 : flyingBlueId.hashCode())) * 31;
        String tierLevel = this.tierLevel;
        result = (result + (tierLevel == null ? 0 : tierLevel.hashCode())) * 31;
        // The nine flags are folded in declaration order, each adding 0 or 1 and then multiplying
        // by 31. For example, a running value of 2 with isClub2000 true becomes (2 + 1) * 31 = 93.
        result = (result + (this.isClub2000 ? 1 : 0)) * 31;
        result = (result + (this.isExplorer ? 1 : 0)) * 31;
        result = (result + (this.isForLife ? 1 : 0)) * 31;
        result = (result + (this.isGold ? 1 : 0)) * 31;
        result = (result + (this.isPlatinum ? 1 : 0)) * 31;
        result = (result + (this.isSilver ? 1 : 0)) * 31;
        result = (result + (this.isSkipper ? 1 : 0)) * 31;
        result = (result + (this.isUltimate ? 1 : 0)) * 31;
        // isHippocampe is added last with no multiply, so it only moves the result by 1.
        return result + (this.isHippocampe ? 1 : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String civility = this.civility;
        String email = this.email;
        int identifierType = this.identifierType;
        String flyingBlueId = this.flyingBlueId;
        String tierLevel = this.tierLevel;
        boolean isClub2000 = this.isClub2000;
        boolean isExplorer = this.isExplorer;
        boolean isForLife = this.isForLife;
        boolean isGold = this.isGold;
        boolean isPlatinum = this.isPlatinum;
        boolean isSilver = this.isSilver;
        boolean isSkipper = this.isSkipper;
        boolean isUltimate = this.isUltimate;
        boolean isHippocampe = this.isHippocampe;
        // Appends labels and values in declaration order. identifierType is passed through xb_2.z
        // before it is appended, rather than written as the raw int.
        StringBuilder builder = Assertions.newBuilder("User(id=", id, ", firstName=", firstName, ", lastName=");
        xb_2.r(builder, lastName, ", civility=", civility, ", email=");
        builder.append(email);
        builder.append(", identifierType=");
        builder.append(xb_2.z(identifierType));
        builder.append(", flyingBlueId=");
        builder.append(flyingBlueId);
        builder.append(", tierLevel=");
        builder.append(tierLevel);
        builder.append(", isClub2000=");
        builder.append(isClub2000);
        builder.append(", isExplorer=");
        builder.append(isExplorer);
        builder.append(", isForLife=");
        builder.append(isForLife);
        builder.append(", isGold=");
        builder.append(isGold);
        builder.append(", isPlatinum=");
        builder.append(isPlatinum);
        builder.append(", isSilver=");
        builder.append(isSilver);
        builder.append(", isSkipper=");
        builder.append(isSkipper);
        builder.append(", isUltimate=");
        builder.append(isUltimate);
        builder.append(", isHippocampe=");
        builder.append(isHippocampe);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every argument as given, with no null checks. Nulls therefore reach hashCode, where
     * only id is left unguarded.
     */
    public User(String id, String firstName, String lastName, String civility, String email, int identifierType, String flyingBlueId, String tierLevel, boolean isClub2000, boolean isExplorer, boolean isForLife, boolean isGold, boolean isPlatinum, boolean isSilver, boolean isSkipper, boolean isUltimate, boolean isHippocampe) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.civility = civility;
        this.email = email;
        this.identifierType = identifierType;
        this.flyingBlueId = flyingBlueId;
        this.tierLevel = tierLevel;
        this.isClub2000 = isClub2000;
        this.isExplorer = isExplorer;
        this.isForLife = isForLife;
        this.isGold = isGold;
        this.isPlatinum = isPlatinum;
        this.isSilver = isSilver;
        this.isSkipper = isSkipper;
        this.isUltimate = isUltimate;
        this.isHippocampe = isHippocampe;
    }
}
