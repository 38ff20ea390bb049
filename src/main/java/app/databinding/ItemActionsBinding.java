/*
 * Holds the PNR panel's close and remove buttons, its title, subtitle, reservation and trip texts
 * and its layout, plus a separately set account view model, for subclasses that supply the views.
 */
package app.databinding;

import account.AccountViewModel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.i_2;

public abstract class ItemActionsBinding extends i_2 {
    public final ImageButton closeButton;
    public final LinearLayout pnrView;
    public AccountViewModel viewModel;
    public final ImageButton removePnr;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView reservationTextView;
    public final TextView tripTextView;

    /**
     * The constructor order differs from the field order: bookButton becomes reservationTextView
     * and sizeBtn becomes tripTextView. ItemActionsBindingImpl supplies slots 3, 4, 1, 0, 7, 6 and
     * 5.
     */
    public ItemActionsBinding(Object obj, View view, ImageButton imageButton, TextView textView, TextView textView2, LinearLayout linearLayout, ImageButton imageButton2, TextView bookButton, TextView sizeBtn) {
        super(1, view, obj);
        this.closeButton = imageButton;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.pnrView = linearLayout;
        this.removePnr = imageButton2;
        this.reservationTextView = bookButton;
        this.tripTextView = sizeBtn;
    }
}
