/*
 * Holds the views of the account screen's bottom section in final fields: a button row, a checkbox
 * and four buttons. It only stores these references, with no variables and no update logic, and
 * passes 0 as the first super argument.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.tornetec.android.afpress.utils.customViews.LottieCheckBoxView;
import com.google.android.material.button.MaterialButton;

public abstract class AccountBottomViewBinding extends androidx.databinding.i_2 {

    public final LinearLayout buttonsLayout;
    public final LottieCheckBoxView checkBox;
    public final MaterialButton feedbackButton;
    public final MaterialButton helpButton;
    public final MaterialButton terms;
    public final MaterialButton fourthButton;

    /**
     * Arguments are positional: the first, second and third buttons become feedbackButton,
     * helpButton and terms, so callers must pass them in exactly that order.
     */
    public AccountBottomViewBinding(Object _bindingComponent, View _root,
                                    LinearLayout buttonContainer,
                                    LottieCheckBoxView checkBox,
                                    MaterialButton firstButton,
                                    MaterialButton secondButton,
                                    MaterialButton thirdButton,
                                    MaterialButton fourthButton) {

        super(0, _root, _bindingComponent);
        this.buttonsLayout = buttonContainer;
        this.checkBox = checkBox;
        this.feedbackButton = firstButton;
        this.helpButton = secondButton;
        this.terms = thirdButton;
        this.fourthButton = fourthButton;
    }

}
