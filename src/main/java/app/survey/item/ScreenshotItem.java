/*
 * Survey field for attaching a screenshot: it takes a title from JSON, forces its type to
 * SCREENSHOT, and keeps the image Uri, which only the Parcel path restores.
 */
package app.survey.item;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.forms.model.SimpleField;
import ui.field.QuestionType;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotItem extends SimpleField {

    public String screenshotTitle;
    /**
     * Never set from JSON; null until assigned or restored from a Parcel.
     */
    public Uri screenshotUri;

    public ScreenshotItem(JSONObject object) throws JSONException {
        super(object, 1);
        if (object.has("screenshotTitle")) {
            screenshotTitle = object.getString("screenshotTitle");
        }
        // Assigned after the parent constructor runs, so this value wins over any type the parent
        // set.
        type = QuestionType.SCREENSHOT;
    }

    public ScreenshotItem(Parcel in) {
        super(in, 1);

        screenshotTitle = in.readString();
        screenshotUri = in.readParcelable(Uri.class.getClassLoader());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int pos) {
        super.writeToParcel(dest, pos);
        dest.writeString(screenshotTitle);
        dest.writeParcelable(screenshotUri, pos);
    }

    public static final Parcelable.Creator<ScreenshotItem> CREATOR = new o_2(15);
}
