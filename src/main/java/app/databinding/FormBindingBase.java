package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.tornetec.android.core.helper.fresco.DraweeRelativeLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginViewModel;

/**
 * Base for a form binding holding 22 view references and a LoginViewModel. Every view is final and
 * set once in the constructor. mViewModel stays null until assigned.
 */
public abstract class FormBindingBase extends i_2 {
    public LoginViewModel mViewModel;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separatorView;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdInputLayout;
    public final ProgressBar progressBar;
    public final MaterialButton primaryButton;
    public final View dividerView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout innerLayout;
    public final MaterialButton actionButton;
    public final AppCompatButton secondaryButton;
    public final DraweeRelativeLayout backgroundLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatButton footerButton;

    /**
     * Parameters are positional and several share a type: three TextInputEditText, three
     * TextInputLayout, two each of TextView, View, ImageView, ConstraintLayout, MaterialButton and
     * AppCompatButton. A swapped argument therefore compiles but wires the wrong view, so
     * subclasses must pass views in exactly this order.
     */
    public FormBindingBase(Object _bindingComponent, View _root, ConstraintLayout contentLayout, TextView titleText,
            TextView subtitleText, View separatorView, TextInputEditText firstInput,
            TextInputLayout firstInputLayout, TextInputEditText secondInput, TextInputLayout secondInputLayout,
            TextInputEditText thirdInput, TextInputLayout thirdInputLayout, ProgressBar progressBar,
            MaterialButton primaryButton, View dividerView, ImageView firstImage, ImageView secondImage,
            ConstraintLayout innerLayout, MaterialButton actionButton, AppCompatButton secondaryButton,
            DraweeRelativeLayout backgroundLayout, ScrollView scrollView, Toolbar toolbar,
            AppCompatButton footerButton) {
        super(6, _root, _bindingComponent);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separatorView = separatorView;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.dividerView = dividerView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.innerLayout = innerLayout;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.backgroundLayout = backgroundLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.footerButton = footerButton;
    }
}
