/*
 * Abstract binding base that holds an AccountViewModel variable and final references to one
 * MaterialButton and one LinearLayout, passing 1, the root view and the tag object to the
 * superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

import account.AccountViewModel;

public abstract class ButtonContentBinding extends androidx.databinding.i_2 {
    public AccountViewModel viewModel;
    public final MaterialButton addPnrButton;
    public final LinearLayout container;

    public ButtonContentBinding(Object obj, View view, MaterialButton materialButton, LinearLayout linearLayout) {
        super(1, view, obj);
        this.addPnrButton = materialButton;
        this.container = linearLayout;
    }
}
