/*
 * A suspend lambda that runs once for each TextToPlayState value. It reports each value to the
 * reader listener, records it on the fragment, and updates the listen controls in the personalize
 * bar. create makes a new instance carrying the value, and invoke chains create with
 * invokeSuspend. STARTED shows the icon and text with a playing-style drawable, LOADING swaps them
 * for a progress bar, and STOPPED or COMPLETED restore the listen icon.
 */
package app.reader.article;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.mlkit.logging.CoroutineResult;
import d0.PermissionCompat;
import app.reader3.ArticlesPageViewModel;
import drawables.ContextDrawables;
import app.summary.SummaryBottomBarBinding;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.article.IArticle;
import com.evdarix.onereader.data.article.TextToPlayState;
import com.evdarix.onereader.data.session.ReaderListener;
import com.evdarix.onereader.utils.ViewExtKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextToPlayStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; invokeSuspend reads it as the state to handle.
     */
    public Object state;
    public final ArticleSettingsFragment fragment;

    public TextToPlayStateCollector(
            ArticleSettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each value gets its own instance, so each state stays separate from the others.
        TextToPlayStateCollector collector = new TextToPlayStateCollector(this.fragment, continuation);
        collector.state = value;
        return (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((TextToPlayStateCollector)
                        this.create((TextToPlayState) value, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any listener call or view change.
        CoroutineResult.throwOnFailure(result);
        TextToPlayState state = (TextToPlayState) this.state;
        ArticlesPageViewModel viewModel = this.fragment.viewModel;
        if (viewModel != null) {
            // The listener is told only when a last article exists, because the callback needs the
            // article. Without one, only the fragment and views are updated.
            IArticle article = viewModel.lastArticle;
            if (article != null) {
                ReaderListener listener = viewModel.readerSession.getReaderListener();
                if (listener != null) {
                    listener.onTextToPlayStateChanged(article, state);
                }
            }
        }

        // The state is recorded even when no listener or view model is available.
        this.fragment.textToPlayState = state;
        switch (state) {
            case STARTED: {
                ViewExtKt.hide(this.fragment.getPersonalizeBinding().listenProgressBar);

                ViewExtKt.show(this.fragment.getPersonalizeBinding().listenIcon);

                ViewExtKt.show(this.fragment.getPersonalizeBinding().listenText);

                SummaryBottomBarBinding binding = this.fragment.getPersonalizeBinding();
                // requireContext throws if the fragment is detached, whereas the STOPPED and
                // COMPLETED branch checks getContext and skips only the icon change.
                Context context = this.fragment.requireContext();
                Object lock = PermissionCompat.LOCK;

                // The icon is set from a drawable given by its numeric resource id.
                binding.listenIcon.setImageDrawable(ContextDrawables.getDrawable(context, 2131165395));
                break;
            }
            case LOADING:
                ViewExtKt.hide(this.fragment.getPersonalizeBinding().listenIcon);
                ViewExtKt.hide(this.fragment.getPersonalizeBinding().listenText);
                ViewExtKt.show(this.fragment.getPersonalizeBinding().listenProgressBar);
                break;
            // STOPPED and COMPLETED share one branch, which restores the default listen icon and
            // hides the progress bar.
            case STOPPED:
            case COMPLETED: {
                ViewExtKt.show(this.fragment.getPersonalizeBinding().listenIcon);
                ViewExtKt.show(this.fragment.getPersonalizeBinding().listenText);
                Context context = this.fragment.getContext();
                if (context != null) {
                    SummaryBottomBarBinding binding = this.fragment.getPersonalizeBinding();
                    Object lock = PermissionCompat.LOCK;
                    binding.listenIcon.setImageDrawable(
                            ContextDrawables.getDrawable(context, R.drawable.ic_or_listen));
                }
                ViewExtKt.hide(this.fragment.getPersonalizeBinding().listenProgressBar);
                break;
            }
            // Any other state leaves the listen controls as they are.
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
