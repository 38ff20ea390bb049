/*
 * Bundles the current config, booking, flights, user and credits into one snapshot and derives
 * access answers from them. getMagazineCredit and getNewspaperCredit each scan credits for the
 * first entry of their CreditType. hasPrintAccess combines those lookups with the config's press
 * and podcast switches. The fields are final, but the objects they point to are mutable, so equals
 * and hashCode follow any later change to them.
 */
package app.booking;

import java.util.Iterator;
import java.util.List;

import credit.CreditType;
import app.lazy.Assertions;
import app.mlkit.logging.Intrinsics;

public final class Session {
    public final Config config;
    public final Pnr actualPnr;
    public final List actualFlights;
    public final User user;
    /**
     * Must not be null, because both credit getters iterate it without a check. Every element is
     * cast to Credit, so an element of any other type throws ClassCastException when the scan
     * reaches it.
     */
    public final List credits;
    public final boolean isInTimeFrame;

    public Session(Config config, Pnr actualPnr, List actualFlights, User user, List credits, boolean isInTimeFrame) {
        this.config = config;
        this.actualPnr = actualPnr;
        this.actualFlights = actualFlights;
        this.user = user;
        this.credits = credits;
        this.isInTimeFrame = isInTimeFrame;
    }

    /**
     * Returns the first MAGAZINE credit in list order, or null when there is none or the list is
     * empty. Later duplicates are ignored.
     */
    public final Credit getMagazineCredit() {
        Object found;
        Iterator iterator = this.credits.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((Credit) found).type == CreditType.MAGAZINE) {
                break;
            }
        }
        return (Credit) found;
    }

    /**
     * The same scan as getMagazineCredit but for NEWSPAPER. hasPrintAccess reads a null result as
     * not unlimited.
     */
    public final Credit getNewspaperCredit() {
        Object found;
        Iterator iterator = this.credits.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (((Credit) found).type == CreditType.NEWSPAPER) {
                break;
            }
        }
        return (Credit) found;
    }

    /** Signed in, by a booking or by an account (the home screen's favourites card needs it). */
    public final boolean isConnected() {
        return this.actualPnr != null || this.user != null;
    }

    // With press enabled, both the magazine and the newspaper credit must be unlimited;
    // otherwise the podcast flag decides.
    public final boolean hasPrintAccess() {
        Config config = this.config;
        if (config != null) {
            boolean access = false;
            if (config.isPressEnable) {
                Credit magazineCredit = getMagazineCredit();
                // A missing magazine credit counts as limited. In that case the method returns
                // false without looking for a newspaper credit or at the podcast switch.
                boolean magazineUnlimited = magazineCredit != null ? magazineCredit.isIllimited : false;
                if (magazineUnlimited) {
                    Credit newspaperCredit = getNewspaperCredit();
                    boolean newspaperUnlimited = newspaperCredit != null ? newspaperCredit.isIllimited : false;
                    if (magazineUnlimited && newspaperUnlimited) {
                        access = true;
                    }
                    // Example: with press on and both credits unlimited the result is true. A
                    // limited or missing newspaper credit gives false, even when isPodcastEnable
                    // is true.
                    return access;
                }
                return false;
            }
        }
        // Reached with press off or with no config. A null config gives false.
        if (config != null) {
            return config.isPodcastEnable;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        if (!Intrinsics.areEqual(this.config, session.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualPnr, session.actualPnr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actualFlights, session.actualFlights)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, session.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credits, session.credits)) {
            return false;
        }
        if (this.isInTimeFrame == session.isInTimeFrame) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Config config = this.config;
        // Null members contribute 0, and each step adds and then multiplies by 31. credits is
        // hashed last through Assertions.mixListHash, and isInTimeFrame then adds 0 or 1.
        int configHash = (config == null ? 0 : config.hashCode()) * 31;
        Pnr pnr = this.actualPnr;
        int pnrHash = (configHash + (pnr == null ? 0 : pnr.hashCode())) * 31;
        List flights = this.actualFlights;
        int flightsHash = (pnrHash + (flights == null ? 0 : flights.hashCode())) * 31;
        User user = this.user;
        int userHash = (flightsHash + (user == null ? 0 : user.hashCode())) * 31;
        int creditsHash = Assertions.mixListHash(this.credits, userHash, 31);
        return creditsHash + (this.isInTimeFrame ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Session(config=" + this.config + ", actualPnr=" + this.actualPnr + ", actualFlights=" + this.actualFlights + ", user=" + this.user + ", credits=" + this.credits + ", isInTimeFrame=" + this.isInTimeFrame + ")";
    }
}
