package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of activity_languages. The validate button is also the secondary button that
 * ValidateButtonBinding styles.
 */
public abstract class BaseValidateButtonBinding extends androidx.databinding.i_2 {
    public final LinearLayout rootLayout;
    public final TextView messageView;
    public final RecyclerView languageList;
    public final MaterialButton selectAllButton;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final MaterialButton secondaryButton;
    public final MaterialButton validateButton;
    public final View validateButtonView;

    public BaseValidateButtonBinding(Object bindingComponent, View root, LinearLayout rootLayout, TextView messageView,
                                     RecyclerView languageList, MaterialButton primaryButton, Toolbar toolbar,
                                     TextView titleView, MaterialButton validateButton, View validateButtonView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.languageList = languageList;
        this.selectAllButton = primaryButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.secondaryButton = validateButton;
        this.validateButton = validateButton;
        this.validateButtonView = validateButtonView;
    }
}
