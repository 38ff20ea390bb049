/*
 * Declares and stores, once each, the views of a layout with an included AccountBottomViewBinding,
 * two ConstraintLayout rows, four texts, an ImageButton and a SwitchCompat, plus an
 * AccountViewModel field that the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import account.AccountViewModel;

public abstract class BaseToggleRowBinding extends androidx.databinding.i_2 {

    public AccountViewModel viewModel;

    public final AccountBottomViewBinding headerInclude;

    public final ImageButton editLanguagesButton;

    public final TextView labelText;

    public final TextView statusText;

    public final TextView detailText;

    public final ConstraintLayout languageView;

    public final ConstraintLayout notificationView;

    public final TextView valueText;

    public final SwitchCompat notificationSwitch;

    /**
     * Four arguments are stored under other names: infoButton to editLanguagesButton,
     * containerLayout to languageView, toggleSwitch to notificationSwitch and rowLayout to
     * notificationView.
     */
    public BaseToggleRowBinding(Object obj, View view, AccountBottomViewBinding headerInclude, ImageButton infoButton, TextView labelText, ConstraintLayout containerLayout, TextView valueText, TextView statusText, TextView detailText, SwitchCompat toggleSwitch, ConstraintLayout rowLayout) {
        super(3, view, obj);
        this.headerInclude = headerInclude;
        this.editLanguagesButton = infoButton;
        this.labelText = labelText;
        this.languageView = containerLayout;
        this.valueText = valueText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.notificationSwitch = toggleSwitch;
        this.notificationView = rowLayout;
    }
}
