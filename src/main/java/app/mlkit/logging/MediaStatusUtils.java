package app.mlkit.logging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.p0_2;

import java.util.LinkedHashMap;

import j4.DownloadStatus;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Download status tests of the media rows, and the combination of named LiveData sources. */
public final class MediaStatusUtils {
    private MediaStatusUtils() {
    }

    public static boolean isDownloaded(DownloadStatus status) {
        return status == DownloadStatus.DOWNLOADED;
    }

    /** Queued, running, paused or being unpacked: neither absent nor done. */
    public static boolean isDownloading(DownloadStatus status) {
        return status != null && status != DownloadStatus.NOT_DOWNLOADED && status != DownloadStatus.DOWNLOADED;
    }

    /**
     * Holds mapper applied to the latest value of each named source (a map by name), recomputed
     * when one of them changes; a source that has not emitted yet is absent from the map.
     */
    public static p0_2 combine(Pair[] sources, Function1 mapper) {
        p0_2 result = new p0_2();
        LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
        for (Pair source : sources) {
            result.m((LiveData) source.getSecond(), value -> {
                values.put(source.getFirst(), value);
                result.l(mapper.invoke(new LinkedHashMap<>(values)));
            });
        }
        return result;
    }
}
