/*
 * Abstract binding holder for a list screen, with a title, a content layout, a ParentRecyclerView
 * and one button, plus the PagedViewModel that ListScreenWithEmptyBinding stores and reads while
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui2.PagedViewModel;

import com.tornetec.android.afpress.utils.customViews.ParentRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends androidx.databinding.i_2 {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ParentRecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialButton selectAllButton;

    /**
     * Mutable and not set by this constructor, so it is null until setVariable stores one.
     */
    public PagedViewModel viewModel;

    public ListScreenBinding(Object _bindingComponent, View _root, TextView titleText, LinearLayout contentLayout, ParentRecyclerView recyclerView, MaterialButton actionButton) {
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        // The argument named actionButton is stored as selectAllButton.
        this.selectAllButton = actionButton;
    }

}
