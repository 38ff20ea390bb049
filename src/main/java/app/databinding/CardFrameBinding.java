package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import account.AccountViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

/**
 * Views of a card frame that also keeps an AccountViewModel reference. Constructor parameters
 * arrive in the order image, title, divider, subtitle, root.
 */
public abstract class CardFrameBinding extends i_2 {
    public final ImageView imageView;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public AccountViewModel viewModel;

    public CardFrameBinding(Object obj, View view, ImageView imageView2, TextView textView, View view2, TextView textView2, ConstraintLayout constraintLayout) {
        super(1, view, obj);
        this.imageView = imageView2;
        this.titleView = textView;
        this.dividerView = view2;
        this.subtitleView = textView2;
        this.rootLayout = constraintLayout;
    }
}
