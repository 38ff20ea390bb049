/*
 * Describes one credit allowance of a given CreditType: a total and a remaining count, an
 * unlimited flag, and a validity window given by two Dates. The full constructor checks id,
 * metaUid and type before storing anything. All fields take part in equals, hashCode and toString
 * in declaration order. Session scans a list of these by type to find the magazine and newspaper
 * credits and reads their isIllimited.
 */
package app.booking;

import java.util.Date;

import credit.CreditType;
import app.lazy.Assertions;
import app.mlkit.logging.HashUtils;
import app.mlkit.logging.Intrinsics;

public final class Credit {
    public String id;
    public String metaUid;
    public CreditType type;
    public int totalCredits;
    public int remainingCredits;
    public boolean isIllimited;
    public Date startValidity;
    public Date endValidity;

    /**
     * Defaults to MAGAZINE with zero counts and not unlimited. Each new Date() holds the time of
     * construction, so two default instances made in different milliseconds are not equal.
     */
    public Credit() {
        this("", "", CreditType.MAGAZINE, 0, 0, false, new Date(), new Date());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credit)) {
            return false;
        }
        Credit credit = (Credit) obj;
        if (!Intrinsics.areEqual(this.id, credit.id) || !Intrinsics.areEqual(this.metaUid, credit.metaUid) || this.type != credit.type || this.totalCredits != credit.totalCredits || this.remainingCredits != credit.remainingCredits || this.isIllimited != credit.isIllimited || !Intrinsics.areEqual(this.startValidity, credit.startValidity) || !Intrinsics.areEqual(this.endValidity, credit.endValidity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in id and then metaUid, adds type.hashCode() and multiplies by 31. The two counts
        // then go through Assertions.mixIntHash with the running value and 31. type, startValidity
        // and endValidity are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int typeHash = (this.type.hashCode() + HashUtils.mixHash(this.metaUid, this.id.hashCode() * 31, 31)) * 31;
        int totalHash = Assertions.mixIntHash(this.totalCredits, typeHash, 31);
        int remainingHash = Assertions.mixIntHash(this.remainingCredits, totalHash, 31);
        int illimitedHash = (remainingHash + (this.isIllimited ? 1 : 0)) * 31;
        int startHash = (this.startValidity.hashCode() + illimitedHash) * 31;
        return this.endValidity.hashCode() + startHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String metaUid = this.metaUid;
        CreditType creditType = this.type;
        int totalCredits = this.totalCredits;
        int remainingCredits = this.remainingCredits;
        boolean isIllimited = this.isIllimited;
        Date startValidity = this.startValidity;
        Date endValidity = this.endValidity;
        StringBuilder builder = Assertions.newBuilder("Credit(id=", id, ", metaUid=", metaUid, ", type=");
        builder.append(creditType);
        builder.append(", totalCredits=");
        builder.append(totalCredits);
        builder.append(", remainingCredits=");
        builder.append(remainingCredits);
        builder.append(", isIllimited=");
        builder.append(isIllimited);
        builder.append(", startValidity=");
        builder.append(startValidity);
        builder.append(", endValidity=");
        builder.append(endValidity);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only id, metaUid and type are passed to Intrinsics.checkNotNull. The Dates are stored by
     * reference, so mutating one after construction changes this credit's equals and hashCode.
     * Nothing ties remainingCredits to totalCredits or puts the two dates in order.
     */
    public Credit(String id, String metaUid, CreditType creditType, int totalCredits, int remainingCredits, boolean isIllimited, Date startValidity, Date endValidity) {
        Intrinsics.checkNotNull(id, "id");
        Intrinsics.checkNotNull(metaUid, "metaUid");
        Intrinsics.checkNotNull(creditType, "type");
        this.id = id;
        this.metaUid = metaUid;
        this.type = creditType;
        this.totalCredits = totalCredits;
        this.remainingCredits = remainingCredits;
        this.isIllimited = isIllimited;
        this.startValidity = startValidity;
        this.endValidity = endValidity;
    }
}
