/*
 * Applies a platform media notification style to the builder held by its argument, built from the
 * stored compact action indices and session token; its other two hooks do nothing.
 */
package media;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

import d0.v_2;
import d0.w_2;

public final class MediaStyleExtender extends v_2 {
   /**
    * Left null, the compact view actions are not set.
    */
   public int[] compactActionIndices = null;
   public MediaSessionCompat$Token token;

   @Override
   public final void b(w_2 builderWrapper) {
      Notification.Builder builder = builderWrapper.a_3;
      Notification.MediaStyle style = MediaStyleHelper.buildMediaStyle(MediaStyleHelper.createMediaStyle(), this.compactActionIndices, this.token);
      MediaStyleHelper.applyStyle(builder, style);
   }

   @Override
   public final void d() {
   }

   @Override
   public final void e() {
   }
}
