package a2;

import android.graphics.drawable.Drawable;

/** A drawable under its minified name; DrawableCallback drives its invalidate and schedule methods. */
public abstract class c_2 extends Drawable {
}
