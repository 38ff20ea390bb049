package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import ui.field.TextFieldView;

/** Text watchers of the app; kind 4 is the summary's search bar, kind 5 sends a form text field's text to its presenter. */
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
            case 4:
                // The summary's search bar: the typed text becomes the summary's search input.
                ((com.evdarix.onereader.feature.summary.view.SummarySearchView) target).onQueryChanged(s.toString());
                return;
            default:
                ((TextFieldView) target).presenter.onValueChanged(s.toString());
        }
    }
}
