/*
 * Carries an authentication failure as an IOException holding a numeric type, an HTTP status, a
 * server error code, a label code, a message and a grant type. It has value semantics: two
 * instances are equal, and hash alike, when all six fields match.
 */
package app.auth;

import java.io.IOException;

import app.mlkit.logging.Intrinsics;

public final class AuthException extends IOException {
    public final int exceptionType;
    public final int httpErrorCode;
    public final int errorCode;
    public final String labelCode;
    public final String errorMessage;
    public final String grantType;

    /**
     * Builds a failure known only by its type. Both codes are 0, and the label, message and grant
     * type are empty strings.
     */
    public AuthException(int exceptionType) {
        this(exceptionType, 0, 0, "", "", "");
    }

    public AuthException(int exceptionType, int httpErrorCode, int errorCode, String labelCode, String errorMessage, String grantType) {
        super(errorMessage);
        // Only grantType is checked against null. labelCode and errorMessage may be null, and
        // hashCode and equals allow for that.
        Intrinsics.checkParameterIsNotNull(grantType, "grantType");
        this.exceptionType = exceptionType;
        this.httpErrorCode = httpErrorCode;
        this.errorCode = errorCode;
        this.labelCode = labelCode;
        this.errorMessage = errorMessage;
        this.grantType = grantType;
    }

    public String toString() {
        return "AuthenticationException(exceptionType=" + this.exceptionType + ", httpErrorCode=" + this.httpErrorCode + ", errorCode=" + this.errorCode + ", labelCode=" + this.labelCode + ", message=" + this.errorMessage + ", grantType=" + this.grantType + ")";
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null string counts as 0. For
     * type 1, status 401 and code 0, the first three steps give 1, 432 and 13392. Each string hash
     * is then added after a further multiply by 31.
     */
    public int hashCode() {
        int result = this.exceptionType;
        result = result * 31 + this.httpErrorCode;
        result = result * 31 + this.errorCode;
        result = result * 31;
        String labelCode = this.labelCode;
        result = result + (labelCode != null ? labelCode.hashCode() : 0);
        result *= 31;
        String errorMessage = this.errorMessage;
        result += errorMessage != null ? errorMessage.hashCode() : 0;
        result *= 31;
        String grantType = this.grantType;
        return result + (grantType != null ? grantType.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthException)) {
            return false;
        }
        final AuthException that = (AuthException) other;
        return  this.exceptionType == that.exceptionType
                && this.httpErrorCode == that.httpErrorCode
                && this.errorCode == that.errorCode
                && Intrinsics.areEqual(this.labelCode, that.labelCode)
                && Intrinsics.areEqual(this.errorMessage, that.errorMessage)
                && Intrinsics.areEqual(this.grantType, that.grantType);
    }

    /**
     * Reads the field rather than the superclass copy; both hold the same constructor argument.
     */
    public String getMessage() {
        return this.errorMessage;
    }
}
