package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tornetec.android.afpress.R;

/** The views of or_html_fragment.xml: a toolbar over the web view of an HTML enrichment box. */
public final class OrHtmlFragmentBinding implements ViewBinding {
    /** The toolbar of or_html_fragment.xml. */
    public static final class Toolbar {
        public final LinearLayout appBar;
        public final TextView title;
        public final TextView subtitle;
        public final ImageButton closeButton;

        Toolbar(View root) {
            appBar = root.findViewById(R.id.or_html_app_bar);
            title = root.findViewById(R.id.or_html_title);
            subtitle = root.findViewById(R.id.or_html_subtitle);
            closeButton = root.findViewById(R.id.or_html_close_button);
        }
    }

    public final LinearLayout root;
    public final Toolbar toolbar;
    public final WebView webView;

    private OrHtmlFragmentBinding(LinearLayout root) {
        this.root = root;
        this.toolbar = new Toolbar(root);
        this.webView = root.findViewById(R.id.or_html_web_view);
    }

    public static OrHtmlFragmentBinding inflate(LayoutInflater inflater) {
        return new OrHtmlFragmentBinding((LinearLayout) inflater.inflate(R.layout.or_html_fragment, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
