/*
 * Abstract holder for a zoomable image view, plus a public mViewModel slot that the subclasses set
 * in M and read in z.
 */
package app.databinding;

import android.view.View;

import com.tornetec.android.core.helper.fresco.zoomable.ZoomableDraweeView;

import app.settings.ApplicationSettingsViewModel;

public abstract class ZoomableBinding extends androidx.databinding.i_2 {

    public final ZoomableDraweeView image;

    public ApplicationSettingsViewModel mViewModel;

    public ZoomableBinding(Object _bindingComponent, View _root,
                           ZoomableDraweeView image) {

        super(1, _root, _bindingComponent);
        this.image = image;
    }

}
