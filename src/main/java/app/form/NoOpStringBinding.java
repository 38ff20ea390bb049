/*
 * Presents a text item through the base field presenter without storing answers; onValueChanged
 * does nothing, so neither the item nor the form store changes.
 */
package app.form;

import app.form2.FieldPresenter;
import app.survey.item.TextItem;
import storage.FormStore;

public final class NoOpStringBinding extends FieldPresenter {
    public NoOpStringBinding(TextItem textQuestion, FormStore abstractFormStore) {
        super(textQuestion, abstractFormStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
    }
}
