package app.feedback.ui;

import android.content.Context;

import app.form2.FieldPresenter;
import ui.field.TextFieldView;

/** A one-line text input of the form: kind 0 an e-mail field, any other kind a text field. */
public final class FeedbackTextField extends TextFieldView {
    public final int kind;

    public FeedbackTextField(Context context, FieldPresenter presenter, int kind) {
        super(context, presenter);
        this.kind = kind;
    }
}
