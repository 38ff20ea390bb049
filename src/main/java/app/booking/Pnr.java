/*
 * Represents one booking record: its id, an optional userId, passenger names, origin and
 * destination, and flags for outdated, eligible and displayed. equals, hashCode and toString cover
 * all nine fields. Session keeps one as actualPnr, and its presence alone makes isConnected true.
 */
package app.booking;

import com.google.android.gms.internal.mlkit_vision_face_bundled.xb_2;

import app.lazy.Assertions;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;

public final class Pnr {
    public String id;
    public String userId;
    public String firstName;
    public String lastName;
    public String origin;
    public String destination;
    public boolean isOutdated;
    public boolean isEligible;
    public boolean shouldBeDisplayed;

    public Pnr() {
        // Defaults are empty strings, not outdated, eligible and displayed.
        this("", "", "", "", "", "", false, true, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pnr)) {
            return false;
        }
        Pnr pnr = (Pnr) obj;
        if (!Intrinsics.areEqual(this.id, pnr.id) || !Intrinsics.areEqual(this.userId, pnr.userId) || !Intrinsics.areEqual(this.firstName, pnr.firstName) || !Intrinsics.areEqual(this.lastName, pnr.lastName) || !Intrinsics.areEqual(this.origin, pnr.origin) || !Intrinsics.areEqual(this.destination, pnr.destination) || this.isOutdated != pnr.isOutdated || this.isEligible != pnr.isEligible || this.shouldBeDisplayed != pnr.shouldBeDisplayed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor checks id, so calling hashCode on it directly is covered. userId is the
        // one string here hashed with an explicit null branch and contributes 0 when absent.
        int idHash = this.id.hashCode() * 31;
        String userId = this.userId;
        int userIdHash;
        if (userId == null) {
            userIdHash = 0;
        } else {
            userIdHash = userId.hashCode();
        }
        // firstName, lastName, origin and destination are folded in, in that order, on top of
        // (idHash + userIdHash) * 31.
        int stringsHash = HashUtils.mixHash(this.destination, HashUtils.mixHash(this.origin, HashUtils.mixHash(this.lastName, HashUtils.mixHash(this.firstName, (idHash + userIdHash) * 31, 31), 31), 31), 31);
        int outdatedHash = (stringsHash + (this.isOutdated ? 1 : 0)) * 31;
        int eligibleHash = (outdatedHash + (this.isEligible ? 1 : 0)) * 31;
        // Worked trace with a string hash S: isOutdated false gives S * 31, and isEligible true
        // gives (S * 31 + 1) * 31. shouldBeDisplayed true then adds 1, with no further multiply.
        return (this.shouldBeDisplayed ? 1 : 0) + eligibleHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String userId = this.userId;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String origin = this.origin;
        String destination = this.destination;
        boolean isOutdated = this.isOutdated;
        boolean isEligible = this.isEligible;
        boolean shouldBeDisplayed = this.shouldBeDisplayed;
        StringBuilder builder = Assertions.newBuilder("Pnr(id=", id, ", userId=", userId, ", firstName=");
        xb_2.r(builder, firstName, ", lastName=", lastName, ", origin=");
        xb_2.r(builder, origin, ", destination=", destination, ", isOutdated=");
        builder.append(isOutdated);
        builder.append(", isEligible=");
        builder.append(isEligible);
        builder.append(", shouldBeDisplayed=");
        builder.append(shouldBeDisplayed);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only id is checked. userId may be null, and hashCode handles that case.
     */
    public Pnr(String id, String userId, String firstName, String lastName, String origin, String destination, boolean isOutdated, boolean isEligible, boolean shouldBeDisplayed) {
        Intrinsics.checkNotNull(id, "id");
        this.id = id;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.origin = origin;
        this.destination = destination;
        this.isOutdated = isOutdated;
        this.isEligible = isEligible;
        this.shouldBeDisplayed = shouldBeDisplayed;
    }
}
