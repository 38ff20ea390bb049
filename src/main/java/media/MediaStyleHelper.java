/*
 * Static helpers that create a platform Notification.MediaStyle, optionally set its compact-view
 * actions and media session, and attach it to a builder.
 */
package media;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

public abstract class MediaStyleHelper {
   /**
    * Null actions or a null token are skipped, leaving those defaults in place, and the same style
    * instance is returned after being changed.
    */
   public static Notification.MediaStyle buildMediaStyle(Notification.MediaStyle style, int[] actions, MediaSessionCompat$Token token) {
      if(actions != null) {
         setCompactActions(style, actions);
      }

      if(token != null) {
         // The compat token's t field is cast to MediaSession.Token, so any other type there
         // throws ClassCastException.
         attachMediaSession(style, (MediaSession.Token)token.t);
      }

      return style;
   }

   public static void attachMediaSession(Notification.MediaStyle style, MediaSession.Token token) {
      style.setMediaSession(token);
   }

   public static void applyStyle(Notification.Builder builder, Notification.MediaStyle style) {
      builder.setStyle(style);
   }

   public static Notification.MediaStyle createMediaStyle() {
      return new Notification.MediaStyle();
   }

   public static void setCompactActions(Notification.MediaStyle style, int... actions) {
      style.setShowActionsInCompactView(actions);
   }
}
