package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** The getters of a wrapped platform InputContentInfo (DelegatingHolder kind 5). */
public interface InputContentSource {
    Object getInputContent();

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();
}
