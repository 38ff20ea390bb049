package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Size and colours of a form's controls: the hint and text colours of its inputs, the accent
 * colour of its lines, cursors and stars.
 */
public final class ButtonStyle implements Parcelable {
    public final int width;
    public final int height;
    public final int radius;
    public final int hintColor;
    public final int color;
    public final int strokeWidth;
    public final int textColor;
    /** The names FloatingLabelSpinner reads them by: its resting colour is the hint colour, its focused ones and underline the accent colour. */
    public final int defaultColor;
    public final int focusedColor;
    public final int floatingLabelFocusedColor;
    public final int underlineColor;

    public ButtonStyle(int width, int height, int radius, int hintColor, int color, int strokeWidth, int textColor) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.hintColor = hintColor;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.textColor = textColor;
        this.defaultColor = hintColor;
        this.focusedColor = color;
        this.floatingLabelFocusedColor = color;
        this.underlineColor = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(radius);
        dest.writeInt(hintColor);
        dest.writeInt(color);
        dest.writeInt(strokeWidth);
        dest.writeInt(textColor);
    }

    public static final Creator<ButtonStyle> CREATOR = new Creator<ButtonStyle>() {
        @Override
        public ButtonStyle createFromParcel(Parcel in) {
            return new ButtonStyle(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public ButtonStyle[] newArray(int size) {
            return new ButtonStyle[size];
        }
    };
}
