package app.mlkit.logging;

/** Hex text to bytes. */
public final class HexUtils {
    private HexUtils() {
    }

    /** Two hex digits per byte, high nibble first; an odd last digit is dropped. */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
