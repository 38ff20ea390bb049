/*
 * A deferred UI update that puts the bitmap held in a shared reference into the page image and
 * sets the page indicator text from pageIndex. If no bitmap is present, it raises a shared loaded
 * flag. Finally it resets the page card to zero translation and full opacity.
 */
package app.reader.article;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.function.NoArgAction;
import app.tracking.ArticlesBinding;

import com.tornetec.android.afpress.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/** Shows the page bitmap with its page indicator and brings the page card into view. */
public final class PageBitmapUpdate extends Lambda<Object> implements NoArgAction {
    public final ArticlesFragment fragment;
    /**
     * A shared holder read only when invoke runs, so the bitmap shown is whatever the holder
     * contains at that moment.
     */
    public final ObjectRef bitmapHolder;
    public final int pageIndex;
    /**
     * A shared flag that this update sets to true only when the holder is empty. It never clears
     * the flag.
     */
    public final BooleanRef loaded;

    public PageBitmapUpdate(
            ArticlesFragment fragment,
            ObjectRef bitmapHolder,
            int pageIndex,
            BooleanRef loaded) {
        super(0);
        this.fragment = fragment;
        this.bitmapHolder = bitmapHolder;
        this.pageIndex = pageIndex;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke() {
        ArticlesBinding binding = this.fragment.binding;
        // binding is read again before each use, and checkNotNull throws if the fragment's view
        // binding is gone.
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.pageImage).setImageBitmap((Bitmap) this.bitmapHolder.element);
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((TextView) binding.pageIndicator)
                .setText(
                        this.fragment
                                .requireContext()
                                .getResources()
                                .getString(R.string.or_pdf_page_indicator, this.pageIndex));
        // A null bitmap still clears the image and updates the indicator before the flag is set.
        if (this.bitmapHolder.element == null) {
            this.loaded.element = true;
        }

        // With a duration of 0 the animation jumps straight to translationX 0 and alpha 1, with no
        // visible transition.
        binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        Unit unit = Unit.INSTANCE;
        ((CardView) binding.pageCard)
                .animate()
                .translationX(0.0F)
                .alpha(1.0F)
                .setDuration(0L);
        return unit;
    }
}
