package app.kiosk;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

/** A kiosk category's screen state: its sections (categoryGroups), handed to its list's adapter. */
public final class KioskCategoryViewModel extends ViewModel {
    public final LinkedHashMap categoryGroups = new LinkedHashMap();
}
