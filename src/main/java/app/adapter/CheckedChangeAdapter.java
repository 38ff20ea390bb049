package app.adapter;

import android.widget.CompoundButton;

import androidx.databinding.d_2;

/** CompoundButtonBindingAdapter's listener: each change of the checked state tells the two-way binding. */
public final class CheckedChangeAdapter implements CompoundButton.OnCheckedChangeListener {
    private final d_2 listener;

    public CheckedChangeAdapter(d_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.r();
    }
}
