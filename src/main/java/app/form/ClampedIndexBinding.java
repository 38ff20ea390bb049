/*
 * Binds a selection item to the form store by a 0-based option index. Each changed value is stored
 * on the item, raised to at least 0, and the value of the chosen option is written to the store
 * under the item's name as a one-element list.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.KeyValue;
import app.survey.item.SelectionItem;
import java.util.ArrayList;
import storage.FormStore;

public final class ClampedIndexBinding extends FieldPresenter {
    public ClampedIndexBinding(SelectionItem formQuestion, FormStore formStore) {
        super(formQuestion, formStore);
    }

    public final void selectClampedIndex(Integer position) {
        SelectionItem module = (SelectionItem)this.field;
        module.getClass();
        // The item's value is raised to at least 0, but the answer below uses the raw position, so
        // -1 stores 0 on the item and an empty answer.
        module.setValue(Math.max(0, position));
        // Positions outside the option list give an empty answer; with 3 options, positions 0 to 2
        // pick an option value while 3 or -1 give "".
        String answer = (position >= 0 && position < module.options.size()) ? ((KeyValue) module.options.get(position)).value : "";
        ArrayList<String> selectedOptions = new ArrayList<>();
        selectedOptions.add(answer);
        this.formStore.setValues(module.name, selectedOptions);
    }

    @Override
    public final void onValueChanged(Object obj) {
        selectClampedIndex((Integer) obj);
    }
}
