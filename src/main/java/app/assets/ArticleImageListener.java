package app.assets;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.evdarix.onereader.data.article.ArticleImage;
import com.evdarix.onereader.data.error.ReaderError;

import app.mlkit.logging.l8_2;

import s5.a0_2;

/**
 * Reports article image load results to the holder, keyed by the image server path.
 */
public final class ArticleImageListener implements e6.f_2 {
   public final UiThreadListener listener;
   public final ArticleImage image;

   public ArticleImageListener(UiThreadListener listener, ArticleImage image) {
      this.listener = listener;
      this.image = image;
   }

   @Override
   public final boolean f(Object resource, Object model, f6.g_2 target, q5.a_2 dataSource, boolean isFirstResource) {
      Drawable drawable = (Drawable) resource;
      l8_2.k(model, "model");
      l8_2.k(dataSource, "dataSource");
      // Only bitmap drawables report success; other drawables end with no callback to the holder.
      if (drawable instanceof BitmapDrawable) {
         String serverPath = this.image.getServerPath();
         this.listener.onSuccessListener(serverPath);
      }
      return true;
   }

   @Override
   public final boolean i(a0_2 e, f6.g_2 target) {
      l8_2.k(target, "target");
      ReaderError.IssueError.ArticleImageRenderError error = new ReaderError.IssueError.ArticleImageRenderError("Error while downloading image",
            e);
      this.listener.onFailure(error);
      return false;
   }
}
