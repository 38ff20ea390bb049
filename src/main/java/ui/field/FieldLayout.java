/*
 * Base vertical form-field layout tied to one FieldPresenter, whose field's media becomes the
 * MoodSelector model that subclasses style from. Attaching to a window sets this view as the
 * presenter's view and then calls bindFieldViews, and detaching calls unbind. Subclasses supply
 * updateText. They also fill container, labelView and errorView, which this class never assigns.
 */
package ui.field;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.feedback.MoodSelector;

import app.form2.FieldPresenter;

import ui.form.FieldView;

public abstract class FieldLayout extends LinearLayout implements FieldView {
    public LinearLayout container;
    public TextView labelView;
    public TextView errorView;
    public final MoodSelector field;
    public final FieldPresenter presenter;
    public boolean resetEnabled;

    public FieldLayout(Context context, FieldPresenter fieldPresenter) {
        super(context);
        this.presenter = fieldPresenter;
        setOrientation(1);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.field = fieldPresenter.field.media;
    }

    public void setFieldVisible(boolean visible) {
        // While visibility changes, descendants are blocked from focus and this view is not
        // focusable. Focusability is then restored, and children get focus first.
        setDescendantFocusability(393216);
        setFocusable(false);
        // 0 is VISIBLE and 8 is GONE, so a hidden field takes no layout space.
        setVisibility(visible ? 0 : 8);
        setFocusable(true);
        setDescendantFocusability(262144);
    }

    public void setErrorVisible(boolean visible) {
        View view = this.errorView;
        // Does nothing while errorView is still null.
        if (view != null) {
            view.setVisibility(visible ? 0 : 8);
        }
    }

    public LinearLayout.LayoutParams getParametersMatchWrap() {
        // Match the parent's width and wrap the content's height.
        return new LinearLayout.LayoutParams(-1, -2);
    }

    public abstract void updateText();

    public FieldPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FieldPresenter presenter = this.presenter;
        // The view is assigned before the bind call, so bindFieldViews runs with this view already
        // set on the presenter.
        presenter.view = this;
        presenter.bindFieldViews();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.presenter.unbind();
    }
}
