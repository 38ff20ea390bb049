/*
 * Converts a byte array to uppercase hex text, two characters per byte.
 */
package app.net2;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHex(byte[] bytes) {
        char[] digits = HEX_DIGITS;
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns a signed byte such as -1 into 255, which gives the digits F and F.
            int value = bytes[i] & 255;
            int index = i * 2;
            chars[index] = digits[value >>> 4];
            chars[index + 1] = digits[value & 15];
        }
        return new String(chars);
    }
}
