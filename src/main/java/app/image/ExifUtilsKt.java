/*
 * Static helpers that read a parsed encoded image's EXIF orientation, rotation angle and size, and
 * derive from them an orientation code, a quarter-turn angle and a scale value from 1 to 8.
 * getSampleSize calls the other two. Each read of the image's parsed fields follows a call to
 * ensureParsed.
 */
package app.image;

import app.content.ContentResponse;
import app.image.options.ResizeOptions;
import app.image.options.RotationOptions;
import app.list.IntegerList;
import app.mlkit.logging.Intrinsics;

import java.util.Collections;

public abstract class ExifUtilsKt {
    /**
     * Holds the orientation codes 2, 7, 4 and 5 in that order. getSampleSize tests membership here
     * before calling getInvertedExifOrientation, which throws for any other code.
     */
    public static final IntegerList INVERTED_EXIF_ORIENTATIONS;

    static {
        Integer[] numArr = {2, 7, 4, 5};
        IntegerList integerList = new IntegerList(4);
        Collections.addAll(integerList, numArr);
        INVERTED_EXIF_ORIENTATIONS = integerList;
    }

    public static final int getInvertedExifOrientation(RotationOptions rotationOptions, ContentResponse contentResponse) {
        Intrinsics.requireNonNullParam(contentResponse, "encodedImage");
        contentResponse.ensureParsed();
        int indexOf = INVERTED_EXIF_ORIENTATIONS.indexOf(contentResponse.exifOrientation);
        if (indexOf >= 0) {
            // Adding 0 before the modulo keeps the same index, so the code that was found is
            // returned: orientation 5 sits at index 3, and (3 + 0) % 4 = 3 gives 5.
            Object obj = INVERTED_EXIF_ORIENTATIONS.get((indexOf + 0) % INVERTED_EXIF_ORIENTATIONS.size());
            Intrinsics.requireNonNullExpression(obj, "INVERTED_EXIF_ORIENTATIO\u2026D_EXIF_ORIENTATIONS.size]");
            return ((Number) obj).intValue();
        }
        throw new IllegalArgumentException("Only accepts inverted exif orientations");
    }

    public static final int getRotationAngle(RotationOptions rotationOptions, ContentResponse contentResponse) {
        Intrinsics.requireNonNullParam(contentResponse, "encodedImage");
        contentResponse.ensureParsed();
        int rotationAngle = contentResponse.rotationAngle;
        // Only the three quarter-turn angles pass; 0 or any other stored value yields 0.
        if (rotationAngle == 90 || rotationAngle == 180 || rotationAngle == 270) {
            contentResponse.ensureParsed();
            return contentResponse.rotationAngle;
        }
        return 0;
    }

    public static final int getSampleSize(RotationOptions rotationOptions, ResizeOptions resizeOptions, ContentResponse contentResponse, boolean z) {
        int width;
        int height;
        int invertedOrientation;
        Intrinsics.requireNonNullParam(contentResponse, "encodedImage");
        // Without the flag, or without resize options, the top value 8 is returned.
        if (!z) {
            return 8;
        }
        if (resizeOptions == null) {
            return 8;
        }
        int rotationAngle = getRotationAngle(rotationOptions, contentResponse);
        contentResponse.ensureParsed();
        Integer num = contentResponse.exifOrientation;
        if (ExifUtilsKt.INVERTED_EXIF_ORIENTATIONS.contains(num)) {
            invertedOrientation = getInvertedExifOrientation(rotationOptions, contentResponse);
        } else {
            invertedOrientation = 0;
        }
        // Width and height swap places when the image is rotated by a quarter turn
        boolean z3 = rotationAngle == 90 || rotationAngle == 270 || invertedOrientation == 5 || invertedOrientation == 7;
        if (z3) {
            contentResponse.ensureParsed();
            width = contentResponse.height;
        } else {
            contentResponse.ensureParsed();
            width = contentResponse.width;
        }
        if (z3) {
            contentResponse.ensureParsed();
            height = contentResponse.width;
        } else {
            contentResponse.ensureParsed();
            height = contentResponse.height;
        }
        float f = width;
        float f2 = height;
        // The scale is the larger of the two target-to-source ratios, then lowered so neither
        // scaled side exceeds maxBitmapSize. Example: 4000x3000 with a 1000x1000 target gives
        // max(0.25, 0.333) = 0.333. Both sides stay under a 2048 limit, and with a roundUpFraction
        // of 0 the result is (int) 2.67 = 2.
        float max = Math.max(resizeOptions.width / f, resizeOptions.height / f2);
        float maxBitmapSize = resizeOptions.maxBitmapSize;
        if (f * max > maxBitmapSize) {
            max = maxBitmapSize / f;
        }
        if (f2 * max > maxBitmapSize) {
            max = maxBitmapSize / f2;
        }
        int i3 = (int) ((max * 8) + resizeOptions.roundUpFraction);
        // The result is clamped to 1..8, so an upscaling ratio still returns 8 and a tiny one
        // returns 1.
        if (i3 > 8) {
            return 8;
        }
        return i3 >= 1 ? i3 : 1;
    }
}
