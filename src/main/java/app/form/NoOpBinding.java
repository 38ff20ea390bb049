/*
 * Presents an HTML text item through the base field presenter; value changes are ignored, so
 * nothing is written to the form store.
 */
package app.form;

import app.form2.FieldPresenter;
import app.survey.item.HtmlTextItem;
import storage.FormStore;

public final class NoOpBinding extends FieldPresenter {
    public NoOpBinding(HtmlTextItem htmlQuestion, FormStore formStore) {
        super(htmlQuestion, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
    }
}
