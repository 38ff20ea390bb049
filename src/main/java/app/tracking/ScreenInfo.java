/*
 * Payload of language, screen and viewport sizes and color depth. merge copies onto the target
 * each int field that is non-zero and the language when it is non-empty. So zero or empty means
 * unset and never overwrites a value. toString formats all six fields through Payload.format,
 * boxing the ints.
 */
package app.tracking;

import android.text.TextUtils;

import java.util.HashMap;

public final class ScreenInfo extends app.core.Payload {
    public String language;
    public int screenColors;
    public int screenWidth;
    public int screenHeight;
    public int viewportWidth;
    public int viewportHeight;

    @Override
    public final void merge(app.core.Payload payload) {
        // The cast throws ClassCastException if the payload is not a ScreenInfo.
        ScreenInfo screenInfo = (ScreenInfo) payload;
        int screenColors = this.screenColors;
        // Example: if this object's width is 0 and the target's is 1080, the target keeps 1080; a
        // width of 720 here would replace it.
        if (screenColors != 0) {
            screenInfo.screenColors = screenColors;
        }
        int screenWidth = this.screenWidth;
        if (screenWidth != 0) {
            screenInfo.screenWidth = screenWidth;
        }
        int screenHeight = this.screenHeight;
        if (screenHeight != 0) {
            screenInfo.screenHeight = screenHeight;
        }
        int viewportWidth = this.viewportWidth;
        if (viewportWidth != 0) {
            screenInfo.viewportWidth = viewportWidth;
        }
        int viewportHeight = this.viewportHeight;
        if (viewportHeight != 0) {
            screenInfo.viewportHeight = viewportHeight;
        }
        if (!TextUtils.isEmpty(this.language)) {
            screenInfo.language = this.language;
        }
    }

    @Override
    public final String toString() {
        HashMap hashMap = new HashMap();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", Integer.valueOf(this.screenColors));
        hashMap.put("screenWidth", Integer.valueOf(this.screenWidth));
        hashMap.put("screenHeight", Integer.valueOf(this.screenHeight));
        hashMap.put("viewportWidth", Integer.valueOf(this.viewportWidth));
        hashMap.put("viewportHeight", Integer.valueOf(this.viewportHeight));
        return app.core.Payload.format(0, hashMap);
    }
}
