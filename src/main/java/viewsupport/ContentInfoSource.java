package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

/** The getters of a wrapped platform ContentInfo (DelegatingHolder kind 4). */
public interface ContentInfoSource {
    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo getContentInfo();
}
