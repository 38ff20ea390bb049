/*
 * Holds the footer's title, subtitle, login button and layout, plus a separately set account view
 * model; DetailFooterBindingImpl fills the views from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.AccountViewModel;

import androidx.databinding.i_2;

import com.google.android.material.button.MaterialButton;

public abstract class DetailFooterBinding extends i_2 {
    public final MaterialButton loginButton;
    public final LinearLayout footerLayout;
    public AccountViewModel viewModel;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Subclasses pass the title, button, subtitle and layout in this order, and the implementation
     * supplies slots 1, 3, 2 and 0.
     */
    public DetailFooterBinding(Object obj, View view, TextView textView, MaterialButton materialButton, TextView textView2, LinearLayout linearLayout) {
        super(1, view, obj);
        this.titleView = textView;
        this.loginButton = materialButton;
        this.subtitleView = textView2;
        this.footerLayout = linearLayout;
    }
}
