/*
 * Binds an icon-choice item to the form store and gives its view one two-state icon per option
 * before the base binding runs. Option values are read as 1-based positions into the item's mood
 * icon id list. Each icon shows a separate image or a dimmed copy when not checked. Value changes
 * are stored on the item and written as decimal text under its name.
 */
package app.form;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.feedback.ui.FieldView;
import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.forms.model.KeyValue;
import app.survey.item.PlaceholderItem;
import d0.PermissionCompat;
import drawables.ContextDrawables;
import java.util.ArrayList;
import java.util.Arrays;
import storage.FormStore;
import ui.field.QuestionType;

public final class IndexedIconBinding extends FieldPresenter {
    public IndexedIconBinding(PlaceholderItem question, FormStore formStore) {
        super(question, formStore);
    }

    /**
     * Null or empty ids give an empty array. Otherwise each option's value is parsed as a 1-based
     * position into ids, so an option value "3" picks ids.get(2). A value that is not a number, or
     * that is out of range, throws.
     */
    public static int[] resolveIndices(ArrayList<Integer> ids, ArrayList<KeyValue> options) {
        if (ids == null || ids.isEmpty()) return new int[0];
        int[] indices = new int[options.size()];
        for (int i = 0; i < options.size(); i++) {
            indices[i] = ids.get(Integer.parseInt(options.get(i).value) - 1);
        }
        return indices;
    }

    @Override
    public final void onValueChanged(Object obj) {
        setIndexValue((Integer) obj);
    }

    @Override
    public final void bindFieldViews() {
        PlaceholderItem question = (PlaceholderItem) this.field;
        ArrayList<KeyValue> options = question.options;

        int[] checked   = resolveIndices(question.media.moodOptions.moodIconIds, options);
        // Null is passed here, so unchecked is always an empty array.
        int[] unchecked = resolveIndices(null,            options);

        FieldView fieldView = (FieldView) this.view;
        // Since unchecked is empty, this branch runs only when checked is empty too, and then sets
        // an empty icon list.
        if (checked.length == unchecked.length) {
            ArrayList<StateListDrawable> drawables = new ArrayList<>();
            Context context = fieldView.getContext();
            for (int i = 0; i < checked.length; i++) {
                StateListDrawable drawable = new StateListDrawable();
                // The negated attribute matches any state without checked, so this entry serves
                // unchecked options and the next one serves checked ones.
                int[] uncheckedState = {-android.R.attr.state_checked};
                int uncheckedId = unchecked[i];
                Object lock = PermissionCompat.INSTANCE;
                drawable.addState(uncheckedState, ContextDrawables.getDrawable(context, uncheckedId));
                drawable.addState(new int[]{android.R.attr.state_checked}, ContextDrawables.getDrawable(context, checked[i]));
                drawables.add(drawable);
            }
            fieldView.iconDrawables = drawables;
        } else {
            // Without separate unchecked icons the checked icon is reused, dimmed.
            ArrayList<StateListDrawable> drawables = new ArrayList<>();
            Context context = fieldView.getContext();
            for (int i = 0; i < checked.length; i++) {
                int iconId = checked[i];
                StateListDrawable drawable = new StateListDrawable();
                Object lock = PermissionCompat.INSTANCE;
                Drawable checkedDrawable = ContextDrawables.getDrawable(context, iconId);
                Drawable uncheckedDrawable = ContextDrawables.getDrawable(context, iconId);
                // mutate() keeps the alpha change from reaching other drawables that share the
                // same resource state, such as checkedDrawable. An alpha of 102 out of 255 is
                // about 40% opacity.
                uncheckedDrawable.mutate().setAlpha(102);
                drawable.addState(new int[]{-android.R.attr.state_checked}, uncheckedDrawable);
                drawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
                drawables.add(drawable);
            }
            fieldView.iconDrawables = drawables;
        }

        // The base binding runs last, so iconDrawables is already set on the view when it binds.
        super.bindFieldViews();
    }

    public final void setIndexValue(Integer position) {
        FormField<Integer> formField = (PlaceholderItem)this.field;
        formField.setValue(position);
        String name = formField.name;
        QuestionType imageQuestionType = formField.type;

        // The raw position is written with no range check, as one decimal string in a list.
        ArrayList list = new ArrayList(Arrays.asList(String.valueOf(position)));
        this.formStore.setValues(name, list);

    }
}
