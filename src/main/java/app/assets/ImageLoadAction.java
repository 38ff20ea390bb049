package app.assets;

import android.content.Context;
import android.net.Uri;
import android.util.Size;

import app.mlkit.logging.l8_2;

/**
 * The variants differ only in the name given to the null check (ldUri or thumbnailUri); both
 * render through the cache.
 */
public final class ImageLoadAction extends kh.k_2 implements jh.b_2 {
   public final int variant;
   public final ReaderResourceLoader loader;
   public final Context context;
   public final Size size;
   public final UiThreadListener listener;

   public ImageLoadAction(ReaderResourceLoader loader, Context context, Size size, UiThreadListener listener, int variant) {
      super(1);
      this.variant = variant;
      this.loader = loader;
      this.context = context;
      this.size = size;
      this.listener = listener;
   }

   public final void loadImage(Uri uri) {
      int variant = this.variant;
      Size size = this.size;
      Context context = this.context;
      UiThreadListener listener = this.listener;
      ReaderResourceLoader loader = this.loader;
      switch (variant) {
         case 0:
            l8_2.k(uri, "ldUri");
            ((DiskPdfCache) loader.getCacheHolder()).renderImage(context, uri, size, listener);
            return;
         default:
            l8_2.k(uri, "thumbnailUri");
            ((DiskPdfCache) loader.getCacheHolder()).renderImage(context, uri, size, listener);
            return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      // Always returns this result; render outcomes go to the listener instead.
      yg.n_2 result = yg.n_2.a;
      switch (this.variant) {
         case 0:
            this.loadImage((Uri) p1);
            return result;
         default:
            this.loadImage((Uri) p1);
            return result;
      }
   }
}
