/*
 * Value class with final fields holding an access token together with its authorization code,
 * expiry, refresh token, customer and membership data and several cookie and session strings. The
 * full constructor stores every argument as given and derives authorizationHeader by prefixing the
 * access token with "Bearer ". equals, hashCode and toString cover the same twelve constructor
 * fields. authorizationHeader is left out of all three because it follows from accessToken. copyOf
 * rebuilds a token field by field through the full constructor.
 */
package app.auth2;

import java.util.List;

import app.collections.CollectionsUtil;

import app.mlkit.logging.l8_2;

public final class AccessToken {
    public final String accessToken;
    public final String authorizationCode;
    /**
     * Compared with == in equals and folded into hashCode from both of its 32-bit halves.
     */
    public final long expiresAt;
    public final String refreshToken;
    public final String customerId;
    public final String gin;
    public final String eGin;
    public final String crispCookie;
    public final String crispCookieName;
    public final String crispSessionId;
    public final String crispEngineId;
    /**
     * Stored by reference as passed; neither the constructor nor copyOf duplicates the list, so a
     * change to it shows through every token sharing it.
     */
    public final List<String> memberships;
    public final String authorizationHeader;

    public AccessToken(String accessToken, String authorizationCode, long expiresAt, String refreshToken, String customerId, String gin, String eGin, String crispCookie, String crispCookieName, String crispSessionId, String crispEngineId, List<String> memberships) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.expiresAt = expiresAt;
        this.refreshToken = refreshToken;
        this.customerId = customerId;
        this.gin = gin;
        this.eGin = eGin;
        this.crispCookie = crispCookie;
        this.crispCookieName = crispCookieName;
        this.crispSessionId = crispSessionId;
        this.crispEngineId = crispEngineId;
        this.memberships = memberships;
        // String.concat throws NullPointerException on a null argument, so accessToken must be
        // non-null in every construction.
        this.authorizationHeader = "Bearer ".concat(accessToken);
    }

    public AccessToken() {
        // Defaults are empty strings for accessToken and authorizationCode, zero expiry, null for
        // the eight optional strings, and the shared CollectionsUtil.EMPTY list.
        this("", "", 0L, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, CollectionsUtil.EMPTY);
    }

    /**
     * Returns a new token holding the same values as the given one.
     */
    public static AccessToken copyOf(AccessToken source) {
        // A null source throws NullPointerException on this first read. authorizationHeader is not
        // copied but recomputed by the constructor from accessToken, which gives the same text.
        String accessToken = source.accessToken;
        String authorizationCode = source.authorizationCode;
        long expiresAt = source.expiresAt;
        String refreshToken = source.refreshToken;
        String customerId = source.customerId;
        String gin = source.gin;
        String eGin = source.eGin;
        String crispCookie = source.crispCookie;
        String crispCookieName = source.crispCookieName;
        String crispSessionId = source.crispSessionId;
        String crispEngineId = source.crispEngineId;
        List memberships = source.memberships;
        return new AccessToken(accessToken, authorizationCode, expiresAt, refreshToken, customerId, gin, eGin, crispCookie, crispCookieName, crispSessionId, crispEngineId, memberships);
    }

    public String toString() {
        return "AccessToken(accessToken=" + this.accessToken + ", authorizationCode=" + this.authorizationCode + ", expiresAt=" + this.expiresAt + ", refreshToken=" + this.refreshToken + ", customerId=" + this.customerId + ", gin=" + this.gin + ", eGin=" + this.eGin + ", crispCookie=" + this.crispCookie + ", crispCookieName=" + this.crispCookieName + ", crispSessionId=" + this.crispSessionId + ", crispEngineId=" + this.crispEngineId + ", memberships=" + this.memberships + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
     * memberships is added last with no further multiply.
     */
    public int hashCode() {
        String value = this.accessToken;
        int result = value != null ? value.hashCode() : 0;
        value = this.authorizationCode;
        result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;

        long expires = this.expiresAt;
        // The long is hashed as the xor of its high and low halves, cut to an int. For expiresAt =
        // 4294967297 (2^32 + 1) both halves are 1, so this step adds 0.
        result = (result + (int) (expires ^ expires >>> 32)) * 31;
        value = this.refreshToken;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.customerId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.gin;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.eGin;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.crispCookie;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.crispCookieName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.crispSessionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.crispEngineId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        List list = this.memberships;
        result = result + (list != null ? list.hashCode() : 0);
        return result;
    }

    /**
     * The same reference returns true at once. null or any non-AccessToken fails instanceof and
     * returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccessToken) {
                AccessToken that = (AccessToken) other;
                // Every field pair must pass, expiresAt by == and the rest through l8_2.d.
                // Evaluation stops at the first failing pair.
                if (l8_2.d(this.accessToken, that.accessToken) && l8_2.d(this.authorizationCode, that.authorizationCode) && this.expiresAt == that.expiresAt && l8_2.d(this.refreshToken, that.refreshToken) && l8_2.d(this.customerId, that.customerId) && l8_2.d(this.gin, that.gin) && l8_2.d(this.eGin, that.eGin) && l8_2.d(this.crispCookie, that.crispCookie) && l8_2.d(this.crispCookieName, that.crispCookieName) && l8_2.d(this.crispSessionId, that.crispSessionId) && l8_2.d(this.crispEngineId, that.crispEngineId) && l8_2.d(this.memberships, that.memberships)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
