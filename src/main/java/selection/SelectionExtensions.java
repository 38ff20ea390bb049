package selection;

import java.util.ArrayList;

import app.restore.SongsAdapter;

/**
 * Select-all for the checkable lists ({@link SongsAdapter}, the languages screen): every row's
 * item becomes checked and the select-all flag is set.
 */
public final class SelectionExtensions {
    private SelectionExtensions() {
    }

    public static void selectAll(SongsAdapter adapter) {
        adapter.getSelectAll().l(Boolean.TRUE);
        adapter.getSelectedItems().l(new ArrayList<Object>(adapter.getCurrentList()));
    }
}
