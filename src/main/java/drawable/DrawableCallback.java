/*
 * Drawable.Callback that passes a drawable's invalidate, schedule and unschedule requests on to a
 * target object. The only constructor sets kind 1, so each request becomes the matching
 * invalidateSelf, scheduleSelf or unscheduleSelf call on the c_2 target, whichever drawable asked.
 */
package drawable;

import a2.c_2;

import android.graphics.drawable.Drawable;

public final class DrawableCallback implements Drawable.Callback {
   /**
    * Public and mutable. For kind 0 it is read as a Drawable.Callback and may be null, in which
    * case schedule and unschedule requests are dropped.
    */
   public Object target;

   public final int kind;

   public DrawableCallback(c_2 drawable) {
      this.kind = 1;
      this.target = drawable;
   }

   @Override
   public final void invalidateDrawable(Drawable drawable) {
      switch(this.kind) {
      // Kind 0 ignores invalidation instead of forwarding it.
      case 0:
         return;
      default:
         ((c_2)this.target).invalidateSelf();
      }
   }

   @Override
   public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
      switch(this.kind) {
      case 0:
         Drawable.Callback scheduleCallback = (Drawable.Callback)this.target;
         if(scheduleCallback != null) {
            scheduleCallback.scheduleDrawable(drawable, runnable, when);
         }
         return;
      default:
         ((c_2)this.target).scheduleSelf(runnable, when);
      }
   }

   @Override
   public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
      switch(this.kind) {
      case 0:
         Drawable.Callback unscheduleCallback = (Drawable.Callback)this.target;
         if(unscheduleCallback != null) {
            unscheduleCallback.unscheduleDrawable(drawable, runnable);
         }
         return;
      default:
         ((c_2)this.target).unscheduleSelf(runnable);
      }
   }
}
