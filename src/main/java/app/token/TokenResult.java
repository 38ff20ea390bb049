/*
 * Holds a token, its expiration timestamp and its response code as a value object whose equality,
 * hash and string form use all three fields.
 */
package app.token;

import app.builder.ResultBuilder;

/**
 * Defines objects encapsulating token request outcome.
 */
public final class TokenResult {

    public final String token;
    public final long tokenExpirationTimestamp;
    public final MediaClickLambda responseCode;


    public TokenResult(String token, long tokenExpirationTimestampString, MediaClickLambda responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestampString;
        this.responseCode = responseCode;
    }

    /**
     * @return a builder whose expiration timestamp is preset to zero
     */
    public static ResultBuilder createDefaults() {
        // Only the timestamp is set here, to 0.
        ResultBuilder builder = new ResultBuilder(19);
        builder.timestamp = 0L;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof TokenResult) {
            TokenResult other = (TokenResult) o;
            // A null token or response code matches only another null; timestamps must be exactly
            // equal.
            return (this.token == null ? other.token == null : this.token.equals(other.token))
                    && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp
                    && (this.responseCode == null ? other.responseCode == null : this.responseCode.equals(other.responseCode));
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash = 1000003 * hash ^ fieldHash, matching equals so that
        // equal results share a hash.
        int prime = 1000003;
        int hashCode = 1;

        hashCode = prime * hashCode ^ (this.token == null ? 0 : this.token.hashCode());
        long lifetime = this.tokenExpirationTimestamp;
        // The 64-bit timestamp is reduced to 32 bits by xoring its high and low halves, as
        // Long.hashCode does.
        hashCode = prime * hashCode ^ (int) ((lifetime >>> 32) ^ lifetime);
        hashCode = prime * hashCode ^ (this.responseCode == null ? 0 : this.responseCode.hashCode());

        return hashCode;
    }

    @Override
    public String toString() {
        return "TokenResult{" +
                "token=" + this.token + ", " +
                "tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", " +
                "responseCode=" + this.responseCode + "" +

                "}";
    }

}
