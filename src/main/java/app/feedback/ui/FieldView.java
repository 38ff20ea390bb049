package app.feedback.ui;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import app.form.IndexedIconBinding;
import app.forms.model.KeyValue;
import app.survey.item.PlaceholderItem;
import ui.field.FieldLayout;

/** The mood field: one checkable icon per option; checking one sends the option's value. */
public final class FieldView extends FieldLayout {
    public ArrayList<StateListDrawable> iconDrawables = new ArrayList<>();
    public RadioGroup group;

    public FieldView(Context context, IndexedIconBinding presenter) {
        super(context, presenter);
    }

    @Override
    public void updateText() {
        group = new RadioGroup(getContext());
        group.setOrientation(HORIZONTAL);
        ArrayList<KeyValue> options = ((PlaceholderItem) presenter.field).options;
        for (int i = 0; i < iconDrawables.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            button.setButtonDrawable(iconDrawables.get(i));
            int value = Integer.parseInt(options.get(i).value);
            button.setOnCheckedChangeListener((view, checked) -> {
                if (checked) {
                    ((IndexedIconBinding) presenter).setIndexValue(value);
                }
            });
            group.addView(button);
        }
        container.addView(group);
    }
}
