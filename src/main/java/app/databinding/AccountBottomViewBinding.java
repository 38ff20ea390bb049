package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract base for the bottom view, used as headerInclude in AccountSettingsBinding. The outer
 * binding calls its D(), E(), L() and A(), so the include is not bound on its own.
 */
public abstract class AccountBottomViewBinding extends androidx.databinding.i_2 {

    public final LinearLayout buttonContainer;
    public final LottieCheckBoxView checkBox;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;

    public AccountBottomViewBinding(Object _bindingComponent, View _root,
                                    LinearLayout buttonContainer,
                                    LottieCheckBoxView checkBox,
                                    MaterialButton firstButton,
                                    MaterialButton secondButton,
                                    MaterialButton thirdButton,
                                    MaterialButton fourthButton) {

        super(0, _root, _bindingComponent);
        this.buttonContainer = buttonContainer;
        this.checkBox = checkBox;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

}
