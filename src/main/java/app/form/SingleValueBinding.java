/*
 * Binds a default text item to the form store: each changed string is stored on the item and
 * written under its name as a one-element list.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.DefaultTextItem;
import java.util.ArrayList;
import java.util.Arrays;
import storage.FormStore;

public final class SingleValueBinding extends FieldPresenter {
    public SingleValueBinding(DefaultTextItem question, FormStore formStore) {
        super(question, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        FormField<String> formField = (DefaultTextItem) this.field;
        formField.setValue((String) obj);

        // String.valueOf writes a null value as the text "null", so the list always has exactly
        // one entry.
        ArrayList arrayList = new ArrayList(Arrays.asList(String.valueOf(obj)));
        this.formStore.setValues(formField.name, arrayList);

    }
}
