package network.config;

public final class ApiException extends Exception {
    /**
     * Set from the same expression as the superclass message, so getMessage and this field always
     * agree.
     */
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ApiException(int httpStatusCode, String message, int defaultsMask) {
        // Bit 0x10 of the defaults mask means no message was given, so it falls back to ""
        super((defaultsMask & 0x10) != 0 ? "" : message);
        this.message = (defaultsMask & 0x10) != 0 ? "" : message;
    }
}
