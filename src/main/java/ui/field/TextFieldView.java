/*
 * Text-entry field that builds one EditText, styles it from the field model, attaches a text
 * watcher and adds it to container. It then shows the presenter's bound item value. updateText
 * does the whole setup, so container must exist before it runs. A second call would add the same
 * child again, and addView throws IllegalStateException for a view that already has a parent.
 * updateText casts this to FeedbackTextField, so only that subclass can use it. clearText changes
 * the text with the watcher detached.
 */
package ui.field;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y1;

import app.feedback.MoodSelector;

import app.feedback.ui.FeedbackTextField;

import app.form2.FieldPresenter;

import app.survey.item.DefaultTextItem;

import app.survey.item.EmailItem;

import com.tornetec.android.afpress.R;

import java.lang.reflect.Field;

public abstract class TextFieldView extends FieldLayout {
    public final y1 textWatcher;
    public final EditText cornerView;

    public TextFieldView(Context context, FieldPresenter fieldPresenter) {
        super(context, fieldPresenter);
        this.textWatcher = new y1(this, 5);
        this.cornerView = new EditText(getContext());
    }

    @Override
    public final void clearText() {
        // Clearing is skipped unless resetEnabled is true.
        if (this.resetEnabled) {
            EditText editText = this.cornerView;
            // The watcher is detached so that setting empty text does not report a change, then it
            // is reattached.
            editText.removeTextChangedListener(this.textWatcher);
            editText.setText("");
            editText.addTextChangedListener(this.textWatcher);
        }
    }

    @Override
    public final void updateText() {
        setupEditText();
        // Shows the bound value, if any, depending on the kind of field.
        FeedbackTextField feedbackTextField = (FeedbackTextField) this;
        // This is the same EditText that setupEditText just styled and added.
        TextView textView = feedbackTextField.cornerView;
        int kind = feedbackTextField.kind;
        FieldPresenter presenter = feedbackTextField.presenter;
        // Kind 0 reads an email field, and every other kind a text field. A field whose value was
        // never set leaves the current text unchanged.
        switch (kind) {
            case 0:
                {
                    // The cast fails with ClassCastException if the presenter's field is not an
                    // EmailItem.
                    EmailItem emailItem = (EmailItem) presenter.field;
                    if (emailItem.valueSet) {
                        textView.setText((String) emailItem.value);
                    }
                    break;
                }
            case 1:
                {
                    DefaultTextItem textItem = (DefaultTextItem) presenter.field;
                    if (textItem.valueSet) {
                        textView.setText((String) textItem.value);
                    }
                    break;
                }
            default:
                {
                    DefaultTextItem textItem = (DefaultTextItem) presenter.field;
                    if (textItem.valueSet) {
                        textView.setText((String) textItem.value);
                    }
                    break;
                }
        }
    }

    public void setupEditText() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // A negative left margin pulls the EditText left by the dimension's pixel size, for
        // example -8px for an 8px dimension.
        layoutParams.setMargins(-getResources().getDimensionPixelSize(R.dimen.field_view_email_margin), 0, 0, 0);
        EditText editText = this.cornerView;
        editText.setLayoutParams(layoutParams);
        MoodSelector fieldModel = this.field;
        editText.setHintTextColor(fieldModel.style.hintColor);
        editText.setTextColor(fieldModel.style.textColor);
        // 16 is Gravity.CENTER_VERTICAL.
        editText.setGravity(16);
        Context context = getContext();
        int cursorColor = fieldModel.style.color;
        // Tints the text cursor through the hidden TextView/Editor fields.
        try {
            // Any failure while reading or writing these private fields skips the rest of the
            // block and prints the trace. Styling then continues with the
            // default cursor.
            Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResField.setAccessible(true);
            // Gets the resource id of the EditText's current cursor drawable, so the tinted copies
            // keep its shape.
            int cursorDrawableRes = cursorResField.getInt(editText);
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            // Two separate drawables are loaded from the same resource, so each can carry its own
            // color filter before both are stored as the editor's cursor array.
            Drawable[] cursorDrawables = {editText.getContext().getDrawable(cursorDrawableRes), editText.getContext().getDrawable(cursorDrawableRes)};
            // SRC_IN replaces the drawable's color with cursorColor but keeps its alpha.
            cursorDrawables[0].setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
            cursorDrawables[1].setColorFilter(cursorColor, PorterDuff.Mode.SRC_IN);
            cursorDrawableField.set(editor, cursorDrawables);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        editText.setTypeface(fieldModel.fontConfig.typeface);
        // The underline background is tinted with the same style color as the cursor.
        editText.getBackground().setColorFilter(fieldModel.style.color, PorterDuff.Mode.SRC_IN);
        editText.setTextSize(fieldModel.fontConfig.bodySize);
        // This is the only place the watcher is first attached. clearText relies on it being
        // present when it removes and re-adds it.
        editText.addTextChangedListener(this.textWatcher);
        this.container.addView(editText);
    }
}
