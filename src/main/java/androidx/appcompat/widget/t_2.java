package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.facebook.drawee.view.DraweeHolder;

/**
 * Minified DraweeHolder: b is its controller, f() its hierarchy, g() the top-level drawable, j()
 * and k() attach and detach, l(controller) sets the controller.
 */
public class t_2 extends DraweeHolder<DraweeHierarchy> {
    public t_2(DraweeHierarchy hierarchy) {
        super(hierarchy);
    }

    public final DraweeController getB() {
        return getController();
    }

    public final DraweeHierarchy f() {
        return getHierarchy();
    }

    public final Drawable g() {
        return getTopLevelDrawable();
    }

    public final void j() {
        onAttach();
    }

    public final void k() {
        onDetach();
    }

    public final void l(DraweeController controller) {
        setController(controller);
    }
}
