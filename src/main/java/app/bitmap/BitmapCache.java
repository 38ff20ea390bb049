/*
 * Hands out fixed-size bitmaps from a reusable pool. The constructor derives a memory budget from
 * MemorySizeOptions and stores a factory that creates a ReusableBitmapPool of that size. getPool
 * returns whatever the holder's getValue yields. getBitmap requests a square bitmap from that
 * pool, and when the pool rejects the request it trims the pool and retries once.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.image2.ImageSize;
import app.memory.MemorySizeOptions;
import app.mlkit.logging.Intrinsics;
import app.pool.ReusableBitmapPool;

import com.google.android.gms.internal.measurement.l2_2;

public final class BitmapCache {
    public static final ImageSize defaultSize = new ImageSize(14, 0);
    public static volatile BitmapCache instance;
    public static final String TAG = BitmapCache.class.getSimpleName();
    public static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public final int maxSize;
    public final long memorySize;
    public final yg.k_2 pool;

    public BitmapCache(Context context) {
        this.maxSize = 768;
        MemorySizeOptions source = new MemorySizeOptions(context);
        this.memorySize = new l2_2(source).a;
        // The lambda reads this.memorySize, which is assigned on the line above, so these two
        // assignments must stay in this order.
        this.pool = new yg.k_2((app.function.NoArgAction) () -> new ReusableBitmapPool(this.memorySize));
    }

    public final Bitmap getBitmap() {
        Bitmap.Config config = bitmapConfig;
        String tag = TAG;
        int size = this.maxSize;
        Bitmap bitmap;
        try {
            bitmap = getPool().get(size, size, config);
        } catch (IllegalStateException e) {
            Log.e(tag, "get.IllegalStateException", e);
            // Trim the pool and retry once
            getPool().trimMemory(40);
            bitmap = getPool().get(size, size, config);
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "try {\n            bitmap\u2026 BITMAP_CONFIG)\n        }");
        Log.d(tag, "get(" + size + ", " + size + "); BITMAP=" + bitmap);
        return bitmap;
    }

    public final ReusableBitmapPool getPool() {
        return (ReusableBitmapPool) this.pool.getValue();
    }
}
