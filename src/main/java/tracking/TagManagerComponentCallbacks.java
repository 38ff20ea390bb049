package tracking;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Stands in for Tag Manager's memory callbacks; nothing is cached to trim here. */
public final class TagManagerComponentCallbacks implements ComponentCallbacks2 {
    public final TagManager tagManager;

    public TagManagerComponentCallbacks(TagManager tagManager) {
        this.tagManager = tagManager;
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
