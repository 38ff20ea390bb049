/*
 * Acts as a two-argument action whose field types depend on kind. For kind 0, owner is a
 * PdfTileLoader and view a TileKey, and the first argument, a cancel check, decides between
 * rendering the tile and clearing the header cache. For other kinds, owner is a ReaderFragment and
 * view an AppCompatImageView that receives the cover bitmap, after which orientation and the
 * postponed enter transition are handled.
 */
package app.pdf.tiles;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.evdarix.onereader.data.session.ReaderSession;
import com.evdarix.onereader.data.session.ReaderSettings;

import app.function.BinaryAction;
import app.function.NoArgAction;
import reader.ReaderFragment;
import search.HeaderFactory;
import kh.k_2;
import app.mlkit.logging.l8_2;
import yg.n_2;

/**
 * The kind picks the behaviour: 0 renders a tile, and any other value applies a cover bitmap.
 * (Kind 1, kotlin-reflect's class comparison merged into this class, is left out with its copy.)
 */
public final class TileAction extends k_2 implements BinaryAction {
    public final int kind;
    public final Object owner;
    public final Object view;

    public TileAction(int kind, Object owner, Object view) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast per kind, so arguments meant for another kind fail with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return renderTile((NoArgAction) obj, (NoArgAction) obj2);
            default:
                return applyCover((Bitmap) obj, ((Boolean) obj2).booleanValue());
        }
    }

    private n_2 renderTile(NoArgAction noArgAction, NoArgAction noArgAction2) {
        l8_2.k(noArgAction, "isCancelled");
        l8_2.k(noArgAction2, "onFinished");
        TileKey tileKey = (TileKey) this.view;
        // The cancel check of the tile's task
        NoArgAction dispatchLambda2 = noArgAction;
        // When the check reports true the tile is not drawn; the header cache of the view's
        // context is cleared if a view exists, and onFinished is still invoked.
        if (((Boolean) dispatchLambda2.invoke()).booleanValue()) {
            View zoomView = ((PdfTileLoader) this.owner).getPdfView();
            Context context;
            if (zoomView != null) context = zoomView.getContext();
            else context = null;
            if (context != null) {
                HeaderFactory.get(context).getCache().clear();
            }
            noArgAction2.invoke();
        } else {
            PdfTileLoader pdfTileLoader = (PdfTileLoader) this.owner;
            // Once drawn, the tile's task is told it finished
            pdfTileLoader.renderTile(tileKey, dispatchLambda2, noArgAction2);
        }
        return n_2.a;
    }

    private n_2 applyCover(Bitmap bitmap, boolean z) {
        ReaderFragment readerFragment = (ReaderFragment) this.owner;
        n_2 unit = null;
        // The fragment stores the bitmap even when it is null.
        readerFragment.setCoverBitmap(bitmap);
        if (bitmap != null) {
            ((AppCompatImageView) this.view).setImageBitmap(bitmap);
            unit = n_2.a;
        }
        // A null bitmap leaves unit null, so setupViews runs instead of showing an image.
        if (unit == null) {
            readerFragment.setupViews();
        }
        ReaderSession s = readerFragment.getReaderSession();
        if (s != null) {
            ReaderSettings readerSettings = s.getReaderSettings();
            if (readerSettings != null && readerSettings.isLandscapeOnly()) {
                Activity activity = readerFragment.getActivity();
                if (activity != null) {
                    // 0 is the landscape value of ActivityInfo's screen orientation constants,
                    // requested only when the session's settings demand landscape.
                    activity.setRequestedOrientation(0);
                }
            }
        }
        Activity activity2 = readerFragment.getActivity();
        if (activity2 != null) {
            // Started whenever the fragment has an activity, after the cover or fallback views are
            // in place.
            activity2.startPostponedEnterTransition();
        }
        return n_2.a;
    }

}
