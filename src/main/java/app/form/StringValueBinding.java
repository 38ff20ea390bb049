/*
 * Binds an email item to the form store: each changed string is stored on the item and written
 * under the item's name as a one-element list.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.EmailItem;
import java.util.ArrayList;
import java.util.Arrays;
import storage.FormStore;

public final class StringValueBinding extends FieldPresenter {
    public StringValueBinding(EmailItem formField, FormStore formStore) {
        super(formField, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        String value = (String)obj;
        FormField formField = (EmailItem)field;
        formField.setValue(value);
        // A null value is stored on the item as null but written to the store as the text "null".
        ArrayList<String> list = new ArrayList<>(Arrays.asList(String.valueOf(value)));
        this.formStore.setValues(formField.name, list);
    }
}
