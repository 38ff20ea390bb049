/*
 * Routes a CompoundButton checked change to one of four target kinds chosen at construction. Kinds
 * 0, 1 and 2 push the new state into a checkbox preference, a switch preference or a compat switch
 * preference. Any other kind treats the target as a Chip, updates its group selection and then
 * forwards the event. A kind that does not match the target's real class fails with
 * ClassCastException on the first change.
 */
package widget;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import com.google.android.material.chip.Chip;

import checkable.CheckedStateListener;
import listeners.ChipGroupCallback;
import selection.ChipSelection;

/** Shared checked-change listener; {@code kind} selects which kind of target it serves. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                TwoStatePreference preference = (CheckBoxPreference) obj;
                // All three preference kinds pass the new state through g on their common
                // TwoStatePreference type.
                preference.g(isChecked);
                return;
            }
            case 1: {
                TwoStatePreference preference = (SwitchPreference) obj;
                preference.g(isChecked);
                return;
            }
            case 2: {
                TwoStatePreference preference = (SwitchPreferenceCompat) obj;
                preference.g(isChecked);
                return;
            }
            // Every kind outside 0 to 2, negative values included, lands here.
            default: {
                Chip chip = (Chip) obj;
                CheckedStateListener stateListener = chip.B;
                if (stateListener != null) {
                    ChipGroupCallback groupCallback = (ChipGroupCallback) stateListener;
                    if (isChecked) {
                        // notifyChanged runs only when check returns true.
                        if (((ChipSelection) groupCallback.group).check(chip)) {
                            ((ChipSelection) groupCallback.group).notifyChanged();
                        }
                    } else {
                        ChipSelection selection = (ChipSelection) groupCallback.group;
                        // uncheck also receives the group's selectionRequired flag, and
                        // notifyChanged runs only when it returns true.
                        if (selection.uncheck(chip, selection.selectionRequired)) {
                            ((ChipSelection) groupCallback.group).notifyChanged();
                        }
                    }
                }
                // The chip's own listener in A, if set, gets the same button and state after the
                // group has been updated.
                CompoundButton.OnCheckedChangeListener listener = chip.A;
                if (listener != null) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            }
        }
    }
}
