/*
 * Declares the abstract base of a song title binding: a Song and a Context that callers may
 * assign, plus four final text views filled positionally by the constructor, one of them an
 * AutoSizingTextView.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.i_2;

import com.tornetec.android.afpress.utils.customViews.AutoSizingTextView;

import app.episode.Song;

public abstract class TitleBindingBase extends i_2 {
    /**
     * viewModel and context are not set by the constructor and start null.
     */
    public Song viewModel;
    public Context context;
    public final TextView footerView;
    public final TextView subtitleView;
    public final AutoSizingTextView autoSizingTitleView;
    public final TextView titleView;

    public TitleBindingBase(Object _bindingComponent, View _root
        , TextView footerView, TextView subtitleView, AutoSizingTextView autoSizingTitleView,
                               TextView titleView
    ) {
        super(0, _root, _bindingComponent);
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.autoSizingTitleView = autoSizingTitleView;
        this.titleView = titleView;
    }
}
