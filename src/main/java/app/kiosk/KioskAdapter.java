package app.kiosk;

import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;

import app.media.MediaAdapter;

/**
 * The kiosk's media list: media rows as in the other lists, with the kiosk's sections (its view
 * model's groups), which the kiosk observers hand over before each new list.
 */
public final class KioskAdapter extends MediaAdapter {
    public LinkedHashMap groupMap = new LinkedHashMap();

    public KioskAdapter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner, false, false, false);
    }
}
