/*
 * Loads a Typeface for a key, first from a cache shared by all callers and otherwise by fetching
 * font files and building a typeface from them. Each success is stored under its key. The static
 * lock and pendingCallbacks map are shared with FontResultDispatcher, which takes the callbacks
 * waiting on a key and notifies them under that lock.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.mlkit.logging.FontsFetcher;
import collection.CompactMap;
import collection.MemoryCache;
import fetch.FetchResult;
import typeface.TypefaceHelper;

public abstract class FontLoader {
    public static final MemoryCache typefaceCache = new MemoryCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final CompactMap pendingCallbacks;

    static {
        // With a core size of 0, a maximum of 1 and an unbounded queue, ThreadPoolExecutor runs at
        // most one worker, so queued tasks run one at a time in order. The worker ends after 10
        // seconds idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new PriorityThreadFactory());
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        pendingCallbacks = new CompactMap();
    }

    public static FontResult loadTypeface(String key, Context context, r_2 request, int style) {
        MemoryCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(key);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            FetchResult fontResult = FontsFetcher.fetchFonts(context, request);
            int status = fontResult.status;
            Object fontInfo = fontResult.value;
            int resultCode = 1;
            // Status 0 takes the first non-zero font code (negative codes become -3), status 1 gives -2, others -3
            if (status != 0) {
                if (status != 1) {
                    resultCode = -3;
                } else {
                    resultCode = -2;
                }
            } else {
                FontEntry[] fonts = (FontEntry[]) fontInfo;
                // A status of 0 with a null or empty array leaves resultCode at 1, which is
                // returned as a failure. For example, codes [0, 5] give 5, [0, -4] give -3, and
                // [0, 0] give 0, so a typeface is built.
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    int length = fonts.length;
                    for (int index = 0; index < length; index++) {
                        int code = fonts[index].resultCode;
                        if (code != 0) {
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface created = TypefaceHelper.instance.createFromFonts(context, (FontEntry[]) fontInfo, style);
            if (created != null) {
                cache.put(key, created);
                return new FontResult(created);
            }
            // -3 is returned when building the typeface gave null; nothing is cached then, so the
            // next call for this key fetches again.
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            return new FontResult(-1);
        }
    }
}
