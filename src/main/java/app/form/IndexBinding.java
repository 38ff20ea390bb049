/*
 * Binds a choice item to the form store using a 1-based position in which 0 means no choice. The
 * item stores the 0-based index and the store gets the chosen option's value. findSelectedIndex
 * gives the 1-based position that matches the item's default value, in the same numbering
 * selectIndex takes.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.KeyValue;
import app.survey.item.ChoiceItem;
import java.util.ArrayList;
import storage.FormStore;

public final class IndexBinding extends FieldPresenter {
    public IndexBinding(ChoiceItem formQuestion, FormStore formStore) {
        super(formQuestion, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        selectIndex((Integer) obj);
    }

    // position is 1-based; 0 means nothing selected
    public final void selectIndex(Integer position) {
        ChoiceItem module = (ChoiceItem) this.field;
        module.getClass();
        // The item keeps a 0-based index, so position 0 (nothing selected) is stored as -1.
        module.setValue(position - 1);
        // With 3 options, positions 1 to 3 map to options 0 to 2, and 0 or 4 store an empty
        // answer.
        String answer = (position > 0 && position <= module.options.size()) ? ((KeyValue) module.options.get(position - 1)).value : "";
        ArrayList<String> selectedOptions = new ArrayList<>();
        selectedOptions.add(answer);
        this.formStore.setValues(module.name, selectedOptions);
    }

    /**
     * Returns the 1-based position of the first option whose value equals defaultValue, or 0 when
     * none match; for options "a","b","c" and default "b" it returns 2.
     */
    public final int findSelectedIndex() {
        ChoiceItem field = (ChoiceItem) this.field;
        String defaultSelectedIndex = field.defaultValue;

        ArrayList<KeyValue> keyValues = field.options;
        for (int optionIndex = 0; optionIndex < keyValues.size(); optionIndex++) {
            String optionValue = keyValues.get(optionIndex).value;
            
            if (optionValue.equals(defaultSelectedIndex)) {
                return optionIndex + 1;
            }
        }
        return 0;
    }
}
