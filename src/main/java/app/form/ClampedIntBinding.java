/*
 * Binds a star rating item to the form store. A changed value is stored on the item and its
 * decimal text is written under the item's name, except that values below 1 are only raised to 1
 * on the item.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.StarRatingItem;
import java.util.ArrayList;
import java.util.Arrays;
import storage.FormStore;
import ui.field.QuestionType;

public final class ClampedIntBinding extends FieldPresenter {
    public ClampedIntBinding(StarRatingItem formQuestion, FormStore formStore) {
        super(formQuestion, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        setClampedValue((Integer) obj);
    }

    public final void setClampedValue(Integer position) {
        int normalized = position;
        FormField<Integer> formField = (StarRatingItem) this.field;
        // For values below 1 the item is set to 1 and the method returns early, so the store keeps
        // its earlier answer; 0 sets the item to 1 and writes nothing.
        if (normalized < 1) {
            formField.setValue(1);
            return;
        }
        formField.setValue(position);
        String name = formField.name;
        QuestionType clampedQuestionType = formField.type;

        // The stored answer is the decimal text of the position in a one-element list, so 4 is
        // stored as ["4"].
        ArrayList list = new ArrayList(Arrays.asList(String.valueOf(position)));
        this.formStore.setValues(name, list);

    }
}
