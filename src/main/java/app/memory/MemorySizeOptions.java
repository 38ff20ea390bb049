package app.memory;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

/** Glide's memory size settings for this device (its MemorySizeCalculator.Builder). */
public final class MemorySizeOptions {
    public final MemorySizeCalculator.Builder builder;

    public MemorySizeOptions(Context context) {
        this.builder = new MemorySizeCalculator.Builder(context);
    }
}
