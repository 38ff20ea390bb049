/*
 * Declares the abstract base of a login form binding: a LoginViewModel reference plus one final
 * field per view in the layout, all filled by the constructor. A subclass collects the views and
 * passes them positionally, so the parameter order is the contract between the two.
 */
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

public abstract class FormBindingBase extends i_2 {
    /**
     * Not set by this class; it stays null until a subclass or caller assigns it.
     */
    public LoginViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView error;
    public final View fakeContainer;
    public final TextInputEditText firstNameEditText;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText identifierEditText;
    public final TextInputLayout identifierLayout;
    public final TextInputEditText lastNameEditText;
    public final TextInputLayout lastNameLayout;
    public final ProgressBar progress;
    public final MaterialButton loginButton;
    public final View loginButtonView;
    public final ImageView loginLayout;
    public final ImageView logo;
    public final ConstraintLayout header;
    public final MaterialButton next;
    public final AppCompatButton pnrButton;
    public final DraweeRelativeLayout photoLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final AppCompatButton userButton;

    /**
     * Parameter names differ from the fields they fill: subtitleText goes to error, separatorView
     * to fakeContainer, dividerView to loginButtonView, firstImage to loginLayout, secondImage to
     * logo, innerLayout to header, actionButton to next, secondaryButton to pnrButton,
     * backgroundLayout to photoLayout and footerButton to userButton. Keep this mapping in step
     * when reordering arguments.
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
        // No argument is checked for null; each field holds exactly what the subclass passed.
        this.rootLayout = contentLayout;
        this.titleView = titleText;
        this.error = subtitleText;
        this.fakeContainer = separatorView;
        this.firstNameEditText = firstInput;
        this.firstNameLayout = firstInputLayout;
        this.identifierEditText = secondInput;
        this.identifierLayout = secondInputLayout;
        this.lastNameEditText = thirdInput;
        this.lastNameLayout = thirdInputLayout;
        this.progress = progressBar;
        this.loginButton = primaryButton;
        this.loginButtonView = dividerView;
        this.loginLayout = firstImage;
        this.logo = secondImage;
        this.header = innerLayout;
        this.next = actionButton;
        this.pnrButton = secondaryButton;
        this.photoLayout = backgroundLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.userButton = footerButton;
    }
}
