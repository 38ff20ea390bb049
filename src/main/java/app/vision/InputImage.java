/*
 * Holds image input as either a Bitmap or a ByteBuffer, together with its size, rotation and
 * format code; each constructor fills exactly one of the two volatile fields. The static
 * logImageConstruction reports how an image was built. It fetches a shared ImageLogger from a
 * lazily created cache and allows one report per 30 seconds. It converts the numeric format and
 * source codes into logging enums and hands the event to SharedExecutor as a LogTask.
 */
package app.vision;

import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.appcompat.widget.e3_2;

import app.codec.MediaClickLambda;
import app.codec.SharedExecutor;
import app.common.Checks;
import app.common.KeyedCache;
import app.common.LoggingOptionsBuilder;
import app.jobs.LogTask;
import app.mlkit.logging.EventType;
import app.mlkit.logging.ImageConstructionEvent;
import app.mlkit.logging.ImageFormat;
import app.mlkit.logging.ImageLogger;
import app.mlkit.logging.ImageSourceType;
import app.mlkit.logging.LoggingOptions;
import app.mlkit.logging.ViewUtils;
import app.requests.RequestWrapper;
import app.tasks.Task;
import app.types.EventEnvelope;
import app.types.ItemParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class InputImage {
    public final int width;
    public volatile Bitmap bitmap;
    public final int height;
    public final int rotation;
    public final int format;
    public volatile ByteBuffer byteBuffer;

    /**
     * Bitmap input is taken as upright, with rotation 0 and format code -1, which
     * logImageConstruction maps to BITMAP.
     */
    public InputImage(Bitmap bitmap) {
        Checks.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
        this.format = -1;
    }

    /**
     * Byte buffer input is recorded with format code 17, which the logger reports as NV21. The
     * buffer's limit must exceed width times height, so a 640 by 480 image needs more than 307200
     * bytes; rewind then moves the position back to 0 so reading starts at the first byte.
     */
    public InputImage(ByteBuffer byteBuffer, int width, int height, int rotation) {
        Checks.checkNotNull(byteBuffer);
        this.byteBuffer = byteBuffer;
        boolean condition = byteBuffer.limit() > width * height;
        String message = "Image dimension, ByteBuffer size and format don't match. Please check if the ByteBuffer is in the decalred format.";
        Checks.checkArgument(message, condition);
        ((Buffer) byteBuffer).rewind();
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.format = 17;
    }

    /**
     * startMillis must come from SystemClock.elapsedRealtime, because latency is measured against
     * that clock.
     */
    public static void logImageConstruction(
            int imageFormat,
            int sourceType,
            int width,
            int height,
            int rotation,
            int dataSize,
            long startMillis) {
        ImageLogger imageLogger;
        // Both blocks lock ViewUtils.class, and the inner lock is reentrant; it guards creating
        // the one-entry cache and looking up the logger keyed by these options.
        synchronized (ViewUtils.class) {
            LoggingOptionsBuilder builder = new LoggingOptionsBuilder();
            builder.name = "vision-common";
            builder.enabled = true;
            byte flags = (byte) (builder.setFields | 1);
            builder.mode = 1;
            builder.setFields = (byte) (flags | 2);
            LoggingOptions options = builder.build();
            synchronized (ViewUtils.class) {
                if (ViewUtils.cache == null) {
                    ViewUtils.cache = new KeyedCache(1);
                }
                imageLogger = (ImageLogger) ViewUtils.cache.get(options);
            }
        }
        long latencyMillis = SystemClock.elapsedRealtime() - startMillis;
        EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
        long now = SystemClock.elapsedRealtime();
        // Each event type keeps the time of its last report, and a new report is skipped when the
        // previous one is 30 seconds old or less.
        HashMap lastLogTimes = imageLogger.lastLogTimes;
        // Log this event at most once every 30 seconds
        if (lastLogTimes.get(eventType) == null
                || now - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogTimes.put(eventType, now);
            ImageFormat frameworkFormat;
            ImageSourceType frameworkSource;
            // Format codes other than the five listed become UNKNOWN_FORMAT.
            switch (imageFormat) {
                case -1:
                    frameworkFormat = ImageFormat.BITMAP;
                    break;
                case 35:
                    frameworkFormat = ImageFormat.YUV_420_888;
                    break;
                case 842094169:
                    frameworkFormat = ImageFormat.YV12;
                    break;
                case 16:
                    frameworkFormat = ImageFormat.NV16;
                    break;
                case 17:
                    frameworkFormat = ImageFormat.NV21;
                    break;
                default:
                    frameworkFormat = ImageFormat.UNKNOWN_FORMAT;
            }
            // Source codes 1 to 4 map to named sources; any other value, including 0, falls to
            // ANDROID_MEDIA_IMAGE.
            switch (sourceType) {
                case 1:
                    frameworkSource = ImageSourceType.BITMAP;
                    break;
                case 2:
                    frameworkSource = ImageSourceType.BYTEARRAY;
                    break;
                case 3:
                    frameworkSource = ImageSourceType.BYTEBUFFER;
                    break;
                case 4:
                    frameworkSource = ImageSourceType.FILEPATH;
                    break;
                default:
                    frameworkSource = ImageSourceType.ANDROID_MEDIA_IMAGE;
            }
            e3_2 firebaseLoggingMetadata = new e3_2(8, 0);
            firebaseLoggingMetadata.v = frameworkFormat;
            firebaseLoggingMetadata.t = frameworkSource;
            // Each value is masked to clear its sign bit, so negative numbers turn into large
            // positive ones: a rotation of -90 is stored as 2147483558.
            firebaseLoggingMetadata.w = Integer.valueOf(rotation).intValue() & 0x7fffffff;
            firebaseLoggingMetadata.y = Integer.valueOf(width).intValue() & 0x7fffffff;
            firebaseLoggingMetadata.x = Integer.valueOf(height).intValue() & 0x7fffffff;
            firebaseLoggingMetadata.u = Long.valueOf(latencyMillis) & 0x7fffffffffffffffL;
            firebaseLoggingMetadata.z = Integer.valueOf(dataSize).intValue() & 0x7fffffff;
            ImageConstructionEvent event = new ImageConstructionEvent(firebaseLoggingMetadata);
            RequestWrapper logEvent = new RequestWrapper(7);
            logEvent.event = event;
            EventEnvelope envelope = new EventEnvelope(logEvent);
            Task idTask = imageLogger.idTask;
            // The name comes from idTask when that task has succeeded, and otherwise from
            // ItemParser for the logger's context.
            String appName = idTask.isSuccessful()
                    ? (String) idTask.getResult()
                    : ItemParser.instance.nameOf(imageLogger.context);
            Object ignored = MediaClickLambda.value;
            // Sending runs on the shared executor, so this method returns without waiting for it.
            SharedExecutor.INSTANCE
                    .execute(
                            new LogTask(
                                    imageLogger,
                                    envelope,
                                    eventType,
                                    appName,
                                    6));
        }
    }
}
