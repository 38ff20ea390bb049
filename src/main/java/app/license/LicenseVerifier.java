/*
 * Checks that the running package carries a valid license signature, and separately reads an
 * orientation value from a TIFF-style block in a stream. verifyLicense builds the signed text from
 * the package name. It takes the signature from manifest metadata and the key from a string
 * resource, then passes all three to verifySignature. Every path that does not end in a true
 * result throws ImageException. readExifOrientation reads a header, jumps to the first directory
 * and scans its entries, counting down the bytes left in the block.
 */
package app.license;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.tornetec.android.afpress.R;

import app.image.ExifHeader;

import app.mlkit.logging.CommonConverters;
import app.mlkit.logging.ErrorReporter;
import app.mlkit.logging.NullChecks;

import app.text.CharsetHolder;
import app.text.StringSplitter;

import app.ui.ImageException;

import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public abstract class LicenseVerifier {
    public static void verifyLicense(Context context) throws ImageException {
        NullChecks.checkParameter(context, "context");
        String publicKey = context.getString(R.string.public_key_base_64);
        NullChecks.checkExpression(publicKey, "context.getString(R.string.public_key_base_64)");
        // Stays false unless verifySignature returns true. A caught exception and a failed package
        // lookup therefore both reach the final throw.
        boolean verified = false;
        try {
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 128);
            NullChecks.checkExpression(applicationInfo, "context.packageManager.g\u2026ageManager.GET_META_DATA)");

            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                String licenceKey = metaData.getString("com.evdarix.pdfreader.licencekey");
                if (licenceKey != null) {
                    NullChecks.checkExpression(packageName, "packageName");
                    // The signature must cover exactly this text: the package name, the separator
                    // " ~ ", then StringSplitter.replace applied to the name with "." and "".
                    // Changing the format makes keys signed over the old text fail.
                    String content = packageName + " ~ " + StringSplitter.replace(packageName, ".", "");
                    try {
                        verified = verifySignature(content, licenceKey, publicKey);
                        Log.e("verified", "" + verified);
                    } catch (Exception e) {
                        // A malformed key or signature is only logged here. verified stays false,
                        // so the method still throws below.
                        Log.e("c", e.toString(), e);
                    }
                } else {
                    // A missing license entry, like a missing metadata bundle, throws at once,
                    // with a different message from a failed verification.
                    throw new ImageException("API key is missing in your manifest. Please contact support (support@folio.example).");
                }
            } else {
                throw new ImageException("API key is missing in your manifest. Please contact support (support@folio.example).");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("c", e.toString(), e);
        }
        if (!verified) {
            throw new ImageException("Application not allowed to use Folio reader. Please contact support (support@folio.example).");
        }
    }

    /**
     * Decodes the key from Base64 as an X.509-encoded RSA public key, then checks a SHA512withRSA
     * signature over content encoded with CharsetHolder.charset. A non-matching signature returns
     * false, while an unparsable key throws one of the declared exceptions.
     */
    public static boolean verifySignature(String content, String signature, String publicKeyBase64) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException {
        byte[] keyBytes = Base64.decode(publicKeyBase64, 0);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Signature verifier = Signature.getInstance("SHA512withRSA");
        verifier.initVerify(publicKey);
        byte[] bytes = content.getBytes(CharsetHolder.charset);
        NullChecks.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        verifier.update(bytes);
        return verifier.verify(Base64.decode(signature, 0));
    }

    /**
     * exifBlockLength is the byte size of the block starting at the stream's position. The local
     * numberOfDirectoryEntries holds the bytes of that block not yet read, and each read or skip
     * subtracts from it. The result is 0 whenever the header, offset or entry is missing or
     * malformed.
     */
    public static final int readExifOrientation(int exifBlockLength, InputStream is) {
        try {
            final ExifHeader tags = new ExifHeader(1);
            int orientation = 0;
            int numberOfDirectoryEntries;
            // Needs more than 8 bytes: a 4-byte header plus a 4-byte offset.
            if (exifBlockLength > 8) {
                final int endian = CommonConverters.readInt(is, 4, false);
                numberOfDirectoryEntries = exifBlockLength - 4;
                // Only two header values pass, and the first selects little-endian for all later
                // reads. Anything else is reported and zeroes the remaining length, so nothing
                // more is read.
                if (endian != 1229531648 && endian != 1296891946) {
                    ErrorReporter.report(LicenseVerifier.class, "Invalid TIFF header");
                    numberOfDirectoryEntries = 0;
                } else {
                    tags.littleEndian = (endian == 1229531648);
                    final int offset = CommonConverters.readInt(is, 4, tags.littleEndian);
                    tags.offset = offset;
                    numberOfDirectoryEntries -= 4;
                    // The offset counts from the block start, so it must be at least 8 and fit in
                    // what is left. Example: a 100-byte block leaves 92 bytes after the header;
                    // offset 8 skips nothing, and offset 101 is rejected since 93 > 92.
                    if (offset < 8 || offset - 8 > numberOfDirectoryEntries) {
                        ErrorReporter.report(LicenseVerifier.class, "Invalid offset");
                        numberOfDirectoryEntries = 0;
                    }
                }
            } else {
                numberOfDirectoryEntries = 0;
            }
            final int byteOrderOffset = tags.offset - 8;
            if (numberOfDirectoryEntries != 0 && byteOrderOffset <= numberOfDirectoryEntries) {
                is.skip(byteOrderOffset);
                numberOfDirectoryEntries -= byteOrderOffset;
                final boolean endian = tags.littleEndian;
                // Leaves the stream on the orientation entry, or clears the remaining length when there is none.
                findOrientationTag: {
                    // 14 bytes hold the 2-byte entry count plus one 12-byte entry.
                    if (numberOfDirectoryEntries >= 14) {
                        int numberOfDirectoryEntries2 = CommonConverters.readInt(is, 2, endian);
                        numberOfDirectoryEntries -= 2;
                        // Each entry is 12 bytes: a 2-byte tag and 10 skipped bytes. The scan ends
                        // when the count runs out or fewer than 12 bytes remain.
                        while (numberOfDirectoryEntries2-- > 0 && numberOfDirectoryEntries >= 12) {
                            final int tag = CommonConverters.readInt(is, 2, endian);
                            numberOfDirectoryEntries -= 2;
                            if (tag == 274) {
                                // Leaves the stream just past the matching tag, with at least 10
                                // bytes of its entry left.
                                break findOrientationTag;
                            }
                            is.skip(10L);
                            numberOfDirectoryEntries -= 10;
                        }
                    }
                    numberOfDirectoryEntries = 0;
                }
                final boolean boe = tags.littleEndian;
                // Thanks to the && chain, the 2-byte value is read only if the 2-byte and 4-byte
                // fields before it equal 3 and 1; otherwise the result stays 0.
                if (numberOfDirectoryEntries >= 10 && CommonConverters.readInt(is, 2, boe) == 3
                        && CommonConverters.readInt(is, 4, boe) == 1) {
                    orientation = CommonConverters.readInt(is, 2, boe);
                }
            }
            return orientation;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the stream, leaves unchanged even
            // though none is declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
