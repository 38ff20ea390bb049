package app.page;

import android.content.Context;
import android.widget.FrameLayout;

/** One prebuilt page of an ImagePagerAdapter; the adapter attaches and removes it whole. */
public class PageView extends FrameLayout {
    public PageView(Context context) {
        super(context);
    }
}
