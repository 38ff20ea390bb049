package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import ui.field.TextFieldView;

/** Text watchers of the app; kind 5 sends a form text field's text to its presenter. */
public final class y1 implements TextWatcher {
    public final Object target;
    public final int kind;

    public y1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            default:
                ((TextFieldView) target).presenter.onValueChanged(s.toString());
        }
    }
}
