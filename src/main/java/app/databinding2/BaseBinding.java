/*
 * Base binding that passes its view and object to i_2 along with a constant 1.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends androidx.databinding.i_2 {
    public BaseBinding(View view, Object obj) {
        super(1, view, obj);
    }
}
