/*
 * Holds font settings (an optional custom font path, an all-caps flag and three text sizes) plus
 * typefaces loaded at runtime. loadTypefaces must run with a Context before the typeface fields
 * are used. Only fontPath, allCaps and the sizes go through a Parcel, so after unparcelling both
 * typefaces are null until loadTypefaces runs again.
 */
package app.feedback;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.mlkit.logging.Intrinsics;

import text.StringSplitter;

public final class FontConfig implements Parcelable {
    public static final Creator<FontConfig> CREATOR = new o_2(23);
    public boolean allCaps;
    public int bodySize;
    public int captionSize;
    public String fontPath;
    public Typeface mediumTypeface;
    public Typeface typeface;
    public int titleSize;

    public int describeContents() {
        return 0;
    }

    /**
     * Defaults are no custom font (empty path), all caps, title and body size 18, and caption size
     * 16.
     */
    public FontConfig() {
        this.fontPath = "";
        this.allCaps = true;
        this.titleSize = 18;
        this.bodySize = 18;
        this.captionSize = 16;
    }

    public final void loadTypefaces(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Medium.ttf");
        String str = this.fontPath;
        // A custom typeface is loaded only when fontPath is not blank and none is loaded yet, so
        // repeated calls reuse it. The medium typeface above is recreated on every call.
        if (!(StringSplitter.isBlank(str) || this.typeface != null)) {
            try {
                // If this throws a RuntimeException the path is retried under the fonts folder, so
                // "Brand.ttf" becomes "fonts/Brand.ttf". A failure on that second attempt
                // propagates to the caller.
                this.typeface = Typeface.createFromAsset(context.getAssets(), str);
            } catch (RuntimeException unused) {
                // the path may be relative to the fonts folder
                this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + str);
            }
        }
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.fontPath);
        parcel.writeInt(this.allCaps ? 1 : 0);
        parcel.writeInt(this.titleSize);
        parcel.writeInt(this.bodySize);
        parcel.writeInt(this.captionSize);
    }

    /**
     * this() runs first so the defaults are set, then each parcelled value overwrites one of them
     * in the order writeToParcel wrote it.
     */
    public FontConfig(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "source");
        String readString = parcel.readString();
        Intrinsics.checkNotNullExpressionValue(readString, "source.readString()");
        this.fontPath = readString;
        this.allCaps = 1 == parcel.readByte();
        this.titleSize = parcel.readInt();
        this.bodySize = parcel.readInt();
        this.captionSize = parcel.readInt();
    }
}
