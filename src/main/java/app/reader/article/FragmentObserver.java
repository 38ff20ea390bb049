/*
 * A LiveData observer bound to an ArticleSettingsFragment, whose int type chooses how each emitted
 * value is handled. Type 0 applies an ArticleHeader to the main binding in the current display
 * mode. Type 1 shows a ReaderError's message as a short toast. Any other type takes a list of
 * PageItem values, wires each item back to the fragment, stores the list on the fragment, hands it
 * to the page adapter, and then shows the personalize panel. Every branch reads and updates the
 * fragment's shared fields and views.
 */
package app.reader.article;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.m0_2;

import app.article.PageItem;
import app.articlecontent.ArticleHeader;
import app.mlkit.logging.ComparisonUtils;
import app.reader3.ArticlesPageViewModel;
import app.text.StringSplitter;

import com.evdarix.onereader.data.DisplayMode;
import com.evdarix.onereader.data.error.ReaderError;
import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.data.session.ReaderSettings;
import com.evdarix.onereader.utils.ViewExtKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {
    /**
     * 0 handles headers, 1 handles errors, and any other value handles the page list.
     */
    public final int type;
    public final ArticleSettingsFragment fragment;

    public FragmentObserver(ArticleSettingsFragment fragment, int type) {
        super();
        this.type = type;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.type) {
            case 0: {
                ArticleHeader header = (ArticleHeader) it;
                int defaultState = ArticleSettingsFragment.DEFAULT_STATE;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // A header is applied only when the view model, its reader session and the
                // session's settings all exist. Otherwise the emission is dropped.
                ArticlesPageViewModel viewModel = this.fragment.viewModel;
                if (viewModel != null) {
                    ReaderSession session = viewModel.readerSession;
                    if (session != null) {
                        ReaderSettings settings = session.getReaderSettings();
                        if (settings != null) {
                            ArticlesPageViewModel currentViewModel = this.fragment.viewModel;
                            n0_2 liveData;
                            DisplayMode mode;
                            // The mode comes from the view model's display-mode LiveData, and
                            // defaultFrom(settings) is used when that has no value. This way a
                            // header emitted before any mode is chosen still gets a mode.
                            if (currentViewModel == null
                                    || (liveData = currentViewModel.displayModeData) == null
                                    || (mode = (DisplayMode) liveData.d()) == null) {
                                mode = DisplayMode.Companion.defaultFrom(settings);
                            }
                            Intrinsics.checkNotNullExpressionValue(
                                    mode, "viewModel?.darkModeLiveD\u2026faultFrom(readerSettings)");

                            // A null header skips the update, even after the mode has been worked
                            // out.
                            if (header != null) {
                                ComparisonUtils.apply(this.fragment.getMainBinding(), header, mode);
                            }
                        }
                    }
                }

                return;
            }

            case 1: {
                ReaderError error = (ReaderError) it;
                int defaultState = ArticleSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The application context is used for the string and the toast. If the fragment
                // has no context, nothing is shown.
                Context context = this.fragment.getContext();
                Context appContext;
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = null;
                }

                if (appContext == null) {
                    return;
                }

                if (error == null) {
                    return;
                }

                // An error without a message resource produces no toast.
                Number messageRes = error.getMessageStringRes();
                if (messageRes == null) {
                    return;
                }

                int res = messageRes.intValue();
                String text = appContext.getString(res);
                if (text == null) {
                    return;
                }

                // Whitespace-only text counts as no message, so an empty toast is never shown.
                String message = StringSplitter.isBlank((CharSequence) text) ? null : text;
                if (message == null) {
                    return;
                }

                Toast.makeText(appContext, (CharSequence) message, Toast.LENGTH_SHORT).show();
                return;
            }

            default: {
                List list = (List) it;
                int defaultState = ArticleSettingsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The progress bar is hidden as soon as the page list arrives.
                ViewExtKt.hide(fragment.getProgressBar());

                // Each item gets a type-1 FragmentAction, so its navVisible query reads the
                // fragment's flag when it is called. Its toggle and click listeners also point
                // back at the fragment.
                for (PageItem pageItem : (List<PageItem>) list) {
                    pageItem.setNavVisible(
                            new FragmentAction(fragment, 1));
                    pageItem.setOnToggleNavListener(
                            new ArticleCallbackAdapter(fragment, 0));
                    pageItem.setOnClickListener(new ArticleViewClickAdapter(fragment, 0));
                }

                // The list is stored on the fragment before it goes to the adapter, so
                // fragment.items and the submitted list are the same object.
                fragment.items = list;
                m0_2 adapter = fragment.getAdapter();
                List currentItems = fragment.items;
                androidx.activity.b_2 commitCallback = new androidx.activity.b_2(fragment, 5);
                // The list is handed to the adapter's v member together with a b_2 callback built
                // from the fragment and 5.
                adapter.v.b(currentItems, commitCallback);

                View root = fragment.getPersonalizeBinding().rootLayout;
                Intrinsics.checkNotNullExpressionValue(root, "personalizeBinding.root");
                // The personalize panel is shown only after the items have been wired and
                // submitted.
                ViewExtKt.show(root);
                return;
            }
        }
    }
}
