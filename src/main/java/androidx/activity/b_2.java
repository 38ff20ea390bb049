package androidx.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.article.holder.ArticlesPageViewHolder;
import app.reader.article.ArticleSettingsFragment;
import app.reader3.ArticlesPageViewModel;
import app.databinding.SearchResultsBinding;

import com.tornetec.android.afpress.ui.media.search.SearchMediaActivity;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

/**
 * Runnables merged into one class; kind selects the body that runs on target.
 * 5: once the article pages are in the reader's list, shows the selected article's page.
 * 6: the media search's results changed in size, so the list goes back to its first result.
 * 7: the podcast player's seek bar drag is over, so playback moves the bar again.
 * 9: once a native page holds its elements, shows the article from its top.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                ArticleSettingsFragment fragment = (ArticleSettingsFragment) target;
                ArticlesPageViewModel viewModel = fragment.viewModel;
                if (viewModel != null && viewModel.selectedIndex >= 0 && fragment.getView() != null) {
                    fragment.getRecyclerView().scrollToPosition(viewModel.selectedIndex);
                }
                return;
            }
            case 6:
                ((SearchResultsBinding) ((SearchMediaActivity) target).getBinding()).recyclerView.scrollToPosition(0);
                return;
            case 7:
                ((PodcastPlayerActivity) target).userSeeking = false;
                return;
            case 9:
                ((RecyclerView) ((ArticlesPageViewHolder) target).binding.second).scrollToPosition(0);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
