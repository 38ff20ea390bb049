/*
 * Abstract holder for a toolbar with a progress bar, keeping both views in final fields, with no
 * variables or update logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

public abstract class ToolbarProgressBinding extends androidx.databinding.i_2 {

    public final ProgressBar progressBar;
    public final Toolbar toolbar;

    public ToolbarProgressBinding(Object _bindingComponent, View _root,
                                  ProgressBar progressBar,
                                  Toolbar toolbar) {

        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
