/*
 * Abstract holder for a language row: a check image, a container and a name view in final fields,
 * plus a public mLocale slot that CheckedLanguageBinding sets in M and reads in z.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public abstract class LanguageBinding extends androidx.databinding.i_2 {

    public final ImageView check;
    public final ConstraintLayout container;
    public final TextView nameView;

    public Locale mLocale;

    public LanguageBinding(Object _bindingComponent, View _root,
                           ImageView flagView,
                           ConstraintLayout container,
                           TextView nameView) {

        super(0, _root, _bindingComponent);
        this.check = flagView;
        this.container = container;
        this.nameView = nameView;
    }

}
