package l7;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/** Fresco's DraweeView with a generic hierarchy, under the name its subclasses use. */
public class DraweeView extends com.facebook.drawee.view.DraweeView<GenericDraweeHierarchy> {
    public DraweeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
