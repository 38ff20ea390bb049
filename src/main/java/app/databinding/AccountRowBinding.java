/*
 * Abstract holder for one account list row, keeping its text views, checkbox, icon, layout and a
 * nested StatusTextBinding in final fields. It also exposes four public, mutable slots (item,
 * checked, enabled, titleData) that a subclass or caller fills; nothing here reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import app.episode.MediaItem;

public abstract class AccountRowBinding extends androidx.databinding.i_2 {

    public final TextView titleView;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rowLayout;
    public final SimpleDraweeView iconView;
    public final StatusTextBinding statusBinding;
    public final TextView subtitleView;
    public final TextView detailView;

    /**
     * The constructor sets none of these four slots, so each stays null until assigned.
     */
    public MediaItem item;

    public Boolean checked;

    public Boolean enabled;

    public androidx.lifecycle.q0_2 titleData;

    public AccountRowBinding(Object _bindingComponent, View _root,
                             TextView titleView,
                             AppCompatCheckBox checkBox,
                             ConstraintLayout rowLayout,
                             SimpleDraweeView iconView,
                             StatusTextBinding statusBinding,
                             TextView subtitleView,
                             TextView detailView) {

        // Passes 2 as the first super argument, where the other holders shown here pass 0 or 1.
        super(2, _root, _bindingComponent);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.iconView = iconView;
        this.statusBinding = statusBinding;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

}
