/*
 * Builds and caches the layered drawable that shows a mood rating, from a button style, font
 * settings and the mood and star images selected in MoodOptions. createMoodDrawable returns null
 * until both selections are set. Once built, the LayerDrawable is kept in cachedDrawable and
 * returned on later calls without looking at the selections again. writeToParcel writes the three
 * parts in the order style, fontConfig, moodOptions.
 */
package app.feedback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.mlkit.logging.Intrinsics;
import metrics.MapCapacities;

public final class MoodSelector implements Parcelable {
    public static final Creator<MoodSelector> CREATOR = new o_2(26);
    public LayerDrawable cachedDrawable;
    public final ButtonStyle style;
    public final FontConfig fontConfig;
    public final MoodOptions moodOptions;

    public MoodSelector(ButtonStyle style, FontConfig fontConfig, MoodOptions moodOptions) {
        this.style = style;
        this.fontConfig = fontConfig;
        this.moodOptions = moodOptions;
    }

    public final LayerDrawable createMoodDrawable(Context context) {
        LayerDrawable layerDrawable;
        LayerDrawable layerDrawable2;
        Intrinsics.checkNotNullParameter(context, "context");
        // The cache is checked first, so changing moodOptions afterwards has no effect unless
        // cachedDrawable is set back to null.
        if (this.cachedDrawable == null) {
            MoodOptions moodOptions = this.moodOptions;
            if (!(moodOptions.selectedMood == null || moodOptions.selectedStars == null)) {
                Integer num = moodOptions.selectedMood;
                boolean z = num != null && moodOptions.selectedStars != null;
                if (z) {
                    // Width and height come from the same iconSize call, so both bitmaps are
                    // scaled to the same square size before being wrapped as drawables.
                    int width = MapCapacities.iconSize(context);
                    int height = MapCapacities.iconSize(context);
                    Resources resources = context.getResources();
                    Integer num2 = moodOptions.selectedMood;
                    if (num2 != null) {
                        Bitmap decodeResource = BitmapFactory.decodeResource(resources, num2.intValue());
                        Resources resources2 = context.getResources();
                        Integer num3 = moodOptions.selectedStars;
                        if (num3 != null) {
                            Bitmap decodeResource2 = BitmapFactory.decodeResource(resources2, num3.intValue());
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(decodeResource, width, height, true));
                            BitmapDrawable bitmapDrawable2 = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(decodeResource2, width, height, true));
                            // Layer order is stars, stars, mood: the star bitmap fills the first
                            // two layers and the mood bitmap is drawn on top.
                            Drawable[] drawableArr = {bitmapDrawable2, bitmapDrawable2, bitmapDrawable};
                            LayerDrawable layerDrawable3 = new LayerDrawable(drawableArr);
                            // Each of the three layers gets its own id so code holding the
                            // LayerDrawable can find a layer by id instead of by index.
                            layerDrawable3.setId(0, 16908288);
                            layerDrawable3.setId(1, 16908303);
                            layerDrawable3.setId(2, 16908301);
                            this.cachedDrawable = layerDrawable3;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                layerDrawable2 = this.cachedDrawable;
            } else {
                // Nothing is cached on this path, so a later call made after both selections are
                // set will still build the drawable.
                layerDrawable2 = null;
            }
            layerDrawable = layerDrawable2;
        } else {
            layerDrawable = this.cachedDrawable;
        }
        return layerDrawable;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Nested objects are written with flags 0 whatever flags the caller passed in.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.style, 0);
        parcel.writeParcelable(this.fontConfig, 0);
        parcel.writeParcelable(this.moodOptions, 0);
    }
}
