/*
 * Forwards selection callbacks to a wrapped listener that may be null, so FloatingLabelSpinner can
 * always install one; with null, both callbacks do nothing, and positions pass through unchanged.
 */
package app.ui.spinner;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final AdapterView.OnItemSelectedListener listener;

    public SpinnerItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        if (listener != null) {
            listener.onNothingSelected(parent);
        }
    }
}
