package hosting;

import androidx.fragment.app.Fragment;

/** The form screen that holds a field; a screenshot field opens the image picker from it. */
public final class FieldHolder {
    public final Fragment fragment;

    public FieldHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
