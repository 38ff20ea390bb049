/*
 * Binds a rating item to the form store as a counter. Value changes are stored on the item and
 * written as decimal text under its name. The two getters read the item back: one returns the raw
 * index and the other a display number that is shifted by one unless the item is zero-based.
 */
package app.form;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.RatingItem;
import java.util.ArrayList;
import java.util.Arrays;
import storage.FormStore;
import ui.field.QuestionType;

public final class CounterBinding extends FieldPresenter {
    public CounterBinding(RatingItem ratingQuestion, FormStore formStore) {
        super(ratingQuestion, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        setCounterValue((Integer) obj);
    }

    public final void setCounterValue(Integer position) {
        FormField<Integer> formField = (RatingItem)this.field;
        formField.setValue(position);
        String name = formField.name;
        QuestionType counterQuestionType = formField.type;

        // Every position is written as-is, with no range check, as one decimal string; 3 is stored
        // as ["3"].
        ArrayList list = new ArrayList(Arrays.asList(String.valueOf(position)));
        this.formStore.setValues(name, list);

    }

    /**
     * A filled item shows its value plus 1 unless zeroBased, so a stored 2 shows "3" (or "2" when
     * zero-based); an unfilled item shows "1", or "0" when zero-based.
     */
    public final String getCounterText() {
        RatingItem formField = (RatingItem)this.field;
        return formField.isFilled() ?
                String.valueOf((Integer) formField.value + (formField.zeroBased ? 0 : 1)) :
                String.valueOf(formField.zeroBased ? 0 : 1);

    }

    /**
     * An unfilled item reports index 0, the same as a filled item whose value is 0.
     */
    public final int getCounterIndex() {
        RatingItem module = (RatingItem)this.field;
        return module.isFilled() ? (Integer) module.value : 0;
    }
}
