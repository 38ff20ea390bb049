/*
 * Two-argument action that loads one article image through the view model's assets repository.
 * createArticleItem builds one with type 0 for the summary image it picked. invoke casts its
 * arguments to Context and UiThreadListener and forwards them to download. download passes both to
 * Intrinsics.checkNotNullParameter and calls loadArticleImage with the stored image.
 */
package app.search;

import android.content.Context;

import com.evdarix.onereader.data.article.ArticleImage;

import app.assets.ReaderResourceLoader;
import app.assets.UiThreadListener;
import app.function.BinaryAction;
import app.lambda.Lazy;
import app.lang.Unit;
import app.mlkit.logging.Intrinsics;

public final class ImageDownloadAction extends Lazy implements BinaryAction {
    public final ArticleImage image;
    public final int type;
    public final SearchViewModel viewModel;

    public ImageDownloadAction(SearchViewModel viewModel, ArticleImage image, int type) {
        super(2);
        this.type = type;
        this.viewModel = viewModel;
        this.image = image;
    }

    public final void download(Context context, UiThreadListener uiThreadListener) {
        // Every type value reaches the same call: default returns after it, and case 0 leaves the
        // switch and runs the identical lines below. The cast to ReaderResourceLoader throws
        // ClassCastException if the repository is not of that type.
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter((Object)context, (String)"context");
                Intrinsics.checkNotNullParameter((Object)uiThreadListener, (String)"downloadListener");
                ((ReaderResourceLoader)this.viewModel.assetsRepository).loadArticleImage(this.image, context, uiThreadListener);
                return;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Object)context, (String)"context");
        Intrinsics.checkNotNullParameter((Object)uiThreadListener, (String)"downloadListener");
        ((ReaderResourceLoader)this.viewModel.assetsRepository).loadArticleImage(this.image, context, uiThreadListener);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit;
        switch (this.type) {
            default: {
                this.download((Context)object, (UiThreadListener)object2);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 0: 
        }
        this.download((Context)object, (UiThreadListener)object2);
        unit = Unit.INSTANCE;
        return unit;
    }
}
