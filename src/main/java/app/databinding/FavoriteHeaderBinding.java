package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.tornetec.android.core.helper.fresco.DraweeFrameLayout;

/**
 * The press detail screen's binding as its users name it: both layout folders' bindings
 * (FavoriteHeaderBindingImpl, ArticleItemBinding in landscape) extend it.
 */
public abstract class FavoriteHeaderBinding extends PressDetailBinding {
    public FavoriteHeaderBinding(Object bindingComponent, View root, MaterialButton secondaryButton, View trashButton,
                                 DraweeFrameLayout background, TextView titleView, SimpleDraweeView cover,
                                 StatusTextBinding coverOverlay, TextView dateText, MaterialButton primaryButton,
                                 LottieCheckBoxView favoriteCheckBox, TextView language, TutorialBindingBase tutorial,
                                 ImageView coverFrame, ImageView dateIcon, TextView separatorText, LinearLayout rootLayout,
                                 NestedScrollView content, TextView locationText, TextView captionText, Toolbar toolbar) {
        super(bindingComponent, root, secondaryButton, trashButton, background, titleView, cover, coverOverlay, dateText,
                primaryButton, favoriteCheckBox, language, tutorial, coverFrame, dateIcon, separatorText, rootLayout,
                content, locationText, captionText, toolbar);
    }
}
