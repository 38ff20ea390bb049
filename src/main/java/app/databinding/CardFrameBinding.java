/*
 * Holds a card's image, identifier and label texts, border view and layout, plus an account view
 * model that is set later, for subclasses that build the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import account.AccountViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

public abstract class CardFrameBinding extends i_2 {
    public final ImageView cardImageView;
    public final View borderView;
    public final ConstraintLayout cardLayout;
    public final TextView cardLabelText;
    public final TextView identifierText;
    public AccountViewModel viewModel;

    /**
     * The parameters arrive in a different order from the fields: the first TextView becomes the
     * identifier and the second becomes the card label.
     */
    public CardFrameBinding(Object obj, View view, ImageView imageView2, TextView textView, View view2, TextView textView2, ConstraintLayout constraintLayout) {
        super(1, view, obj);
        this.cardImageView = imageView2;
        this.identifierText = textView;
        this.borderView = view2;
        this.cardLabelText = textView2;
        this.cardLayout = constraintLayout;
    }
}
