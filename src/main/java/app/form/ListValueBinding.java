/*
 * Binds a divider item to the form store: a changed value, a list of strings, is stored on the
 * item and passed to the store under the item's name.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.DividerItem;
import java.util.List;
import storage.FormStore;

public final class ListValueBinding extends FieldPresenter {
    public ListValueBinding(DividerItem question, FormStore formStore) {
        super(question, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        List<String> value = (List<String>) obj;
        FormField formField = (DividerItem)field;
        // The incoming list is passed to both the item and the store; no new list is built.
        formField.setValue(value);
        String name = formField.name;
        this.formStore.setValues(name, value);
    }
}
