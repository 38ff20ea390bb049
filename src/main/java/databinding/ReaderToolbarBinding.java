package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornetec.android.afpress.R;

/** The views of reader_toolbar.xml. */
public final class ReaderToolbarBinding implements ViewBinding {
    public final View root;
    public final LinearLayout appBar;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageView logoImage;
    public final TextView title;
    public final TextView subtitle;
    public final ProgressBar readingProgress;

    private ReaderToolbarBinding(View root) {
        this.root = root;
        this.appBar = root.findViewById(R.id.or_toolbar_app_bar);
        this.backButton = root.findViewById(R.id.or_toolbar_back_button);
        this.menuButton = root.findViewById(R.id.or_toolbar_menu_button);
        this.logoImage = root.findViewById(R.id.or_toolbar_logo);
        this.title = root.findViewById(R.id.or_toolbar_title);
        this.subtitle = root.findViewById(R.id.or_toolbar_subtitle);
        this.readingProgress = root.findViewById(R.id.or_toolbar_reading_progress);
    }

    public static ReaderToolbarBinding bind(View root) {
        return new ReaderToolbarBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
