/*
 * Converts a PlistElement tree into Java values. parseValue uppercases the element name, maps it
 * to a ValueType and dispatches on its ordinal, recursing into dict and array children. Results
 * therefore nest as HashMap and ArrayList holding Integer, Long, String, Double, byte[], Date and
 * Boolean. One shared instance is created when the class loads, and every parse through it reuses
 * its date format.
 */
package app.plist;

import androidx.fragment.app.x_2;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import app.lazy.Assertions;
import app.mlkit.logging.Intrinsics;
import app.text.StringSplitter;

public final class PlistParser {
    public static final PlistParser instance;
    public final SimpleDateFormat dateFormat;

    public PlistParser() {
        // The pattern treats the trailing Z as a literal character, so the time zone comes from
        // setTimeZone below and not from the parsed text.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("Z"));
        // Type table is built here but not kept
        HashMap<Class<?>, ValueType> typeMap = new HashMap<>();
        typeMap.put(Integer.TYPE, ValueType.INTEGER);
        typeMap.put(Byte.TYPE, ValueType.INTEGER);
        typeMap.put(Short.TYPE, ValueType.INTEGER);
        typeMap.put(Short.TYPE, ValueType.INTEGER);
        typeMap.put(Long.TYPE, ValueType.INTEGER);
        typeMap.put(String.class, ValueType.STRING);
        typeMap.put(Float.TYPE, ValueType.REAL);
        typeMap.put(Double.TYPE, ValueType.REAL);
        typeMap.put(byte[].class, ValueType.DATA);
        typeMap.put(Boolean.TYPE, ValueType.TRUE);
        typeMap.put(Date.class, ValueType.DATE);
    }

    public final Serializable parseValue(PlistElement plistElement) throws Exception {
        String uppercase = plistElement.name.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "this as java.lang.String).toUpperCase(locale)");
        // The case numbers follow the declaration order of ValueType, so reordering that enum
        // changes which branch runs. A name that matches no constant makes valueOf throw
        // IllegalArgumentException.
        switch (ValueType.valueOf(uppercase).ordinal()) {
            case 0:
                Long l = Long.valueOf(plistElement.text);
                // Values that fit in an int come back as Integer and larger ones as Long: "5"
                // gives Integer 5, while "3000000000" does not survive the int round trip and
                // stays a Long.
                if (((long) l.intValue()) == l.longValue()) {
                    return Integer.valueOf((int) l.longValue());
                }
                return l;
            case 1:
                return plistElement.text;
            case 2:
                return Double.valueOf(plistElement.text);
            case 3:
                int padding;
                String base64 = plistElement.text;
                Intrinsics.checkNotNullParameter(base64, "base64");
                // Trim leading and trailing whitespace
                int end = base64.length() - 1;
                int start = 0;
                boolean startFound = false;
                while (start <= end) {
                    // Any character with code 32 or below counts as whitespace here; the loop
                    // first advances start past leading ones, then moves end back past trailing
                    // ones.
                    boolean isWhitespace = Intrinsics.compare(base64.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                }
                String trimmed = base64.subSequence(start, end + 1).toString().replaceAll("\\s", "");
                if (StringSplitter.endsWith(trimmed, "==")) {
                    padding = 2;
                } else {
                    padding = trimmed.endsWith("=") ? 1 : 0;
                }
                // Each four characters encode three bytes, less one byte per trailing '='; "TWE="
                // gives 4/4*3-1 = 2 bytes.
                int decodedLength = ((trimmed.length() / 4) * 3) - padding;
                // Mapping '=' to 'A', which is index 0 in the alphabet, makes padding decode as
                // zero bits, and the length checks below then drop those bytes.
                String normalized = StringSplitter.replace(trimmed, '=', 'A');
                byte[] decoded = new byte[decodedLength];
                int normalizedLength = normalized.length();
                int pos = 0;
                int out = 0;
                // Decode each group of four characters into up to three bytes
                while (pos < normalizedLength) {
                    int sextet0 = StringSplitter.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", normalized.charAt(pos + 0), 0, false, 6);
                    int sextet1 = StringSplitter.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", normalized.charAt(pos + 1), 0, false, 6);
                    int sextet2 = StringSplitter.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", normalized.charAt(pos + 2), 0, false, 6);
                    int sextet3 = StringSplitter.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", normalized.charAt(pos + 3), 0, false, 6);
                    // For "TWE=" the sextets are 19, 22, 4 and 0. The first byte is 19<<2|22>>4 =
                    // 77 and the second is (22<<4|4>>2)&255 = 97. The third is skipped because
                    // decodedLength is 2.
                    byte second = (byte) (((sextet1 << 4) | (sextet2 >> 2)) & 255);
                    byte third = (byte) ((sextet3 | (sextet2 << 6)) & 255);
                    int next = out + 1;
                    decoded[out] = (byte) (((sextet0 << 2) | (sextet1 >> 4)) & 255);
                    // Only the first byte of a group is written unconditionally; the second and
                    // third are written only while they stay below decodedLength, so padded groups
                    // do not overflow the array.
                    if (next < decodedLength) {
                        int afterSecond = next + 1;
                        decoded[next] = second;
                        if (afterSecond < decodedLength) {
                            decoded[afterSecond] = third;
                            next = afterSecond + 1;
                        } else {
                            next = afterSecond;
                        }
                    }
                    pos += 4;
                    out = next;
                }
                return decoded;
            case 4:
                return this.dateFormat.parse(plistElement.text);
            case 5:
                Iterator iterator = plistElement.iterator();
                HashMap dict = new HashMap();
                while (iterator.hasNext()) {
                    PlistElement keyElement = (PlistElement) iterator.next();
                    if (Intrinsics.areEqual("key", keyElement.name)) {
                        // Each key must be followed by its value element, which is parsed
                        // recursively; a repeated key overwrites the earlier entry. A key that is
                        // the last child makes iterator.next throw NoSuchElementException.
                        Object value = parseValue((PlistElement) iterator.next());
                        dict.put(keyElement.text, value);
                    } else {
                        throw new Exception("Expected key but was " + keyElement.name);
                    }
                }
                return dict;
            case 6:
                ArrayList list = new ArrayList(plistElement.size());
                Iterator items = plistElement.iterator();
                while (items.hasNext()) {
                    PlistElement child = (PlistElement) items.next();
                    list.add(child != null ? parseValue(child) : null);
                }
                return list;
            case 7:
                // true and false carry their value in the tag name, so any text inside them is
                // ignored.
                return Boolean.TRUE;
            case 8:
                return Boolean.FALSE;
            default:
                throw new x_2((Assertions) null);
        }
    }

    static {
        instance = new PlistParser();
    }
}
