package ui.form;

/** A feedback form field's view. */
public interface FieldView {
    /** Shows the field's current value again. */
    default void refreshValue() {
    }

    /** Empties the field's input, where it has one. */
    default void clearText() {
    }
}
