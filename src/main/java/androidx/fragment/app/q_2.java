package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

/** Minified DialogFragment: n() builds the dialog. */
public class q_2 extends DialogFragment {
    public Dialog n() {
        return super.onCreateDialog(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return n();
    }
}
