package app.form2;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.forms.model.FormField;
import hosting.FieldHolder;
import storage.FormStore;
import ui.field.FieldLayout;
import ui.form.FieldView;

/**
 * Joins a form field to its view and to the form's answers: the view reports each change through
 * onValueChanged, which sets the field and writes the store.
 */
public abstract class FieldPresenter {
    public final FormField field;
    /** The same field, under the name the views read it by. */
    public final FormField formField;
    public final FormStore formStore;
    public FieldView view;
    public FieldHolder holder;

    public FieldPresenter(FormField field, FormStore formStore) {
        this.field = field;
        this.formField = field;
        this.formStore = formStore;
    }

    public abstract void onValueChanged(Object value);

    /**
     * On the first bind, adds the field's title (a required one marked with *) and the container
     * that updateText fills with the input; then shows the field's value.
     */
    public void bindFieldViews() {
        FieldLayout layout = (FieldLayout) this.view;
        if (layout.container == null) {
            Context context = layout.getContext();
            layout.labelView = new TextView(context);
            layout.labelView.setText(field.required ? field.title + " *" : field.title);
            layout.addView(layout.labelView);
            layout.container = new LinearLayout(context);
            layout.container.setOrientation(LinearLayout.VERTICAL);
            layout.addView(layout.container);
            layout.updateText();
        }
        layout.refreshValue();
    }

    public void unbind() {
        this.view = null;
    }
}
