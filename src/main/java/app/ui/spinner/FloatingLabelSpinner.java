/*
 * Draws an AppCompatSpinner with a floating label, an underline, a prompt or error line and a
 * drop-down arrow. The constructor reads colors, flags and sizes from StyleAttributes, with
 * defaults from model.style. It then sets padding and a minimum height that reserve room above and
 * below the content, and onDraw paints into that room using the same spacing fields. A non-null
 * prompt adds a first row through SpinnerAdapterWrapper, and the position overrides shift indexes
 * by one to hide it. Touch and enable changes keep the pressed flag that onDraw uses to pick
 * colors.
 */
package app.ui.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import app.config.StyleAttributes;
import app.feedback.MoodSelector;
import app.runnables.SelectionRunnable;

import com.tornetec.android.afpress.R;

public final class FloatingLabelSpinner extends AppCompatSpinner {
    public int focusedColor;
    public SpinnerAdapterWrapper adapterWrapper;
    public int disabledColor;
    public final MoodSelector model;
    /**
     * When non-null, adds a leading adapter row and shifts reported positions by one.
     */
    public String prompt;
    public float floatingLabelUnderlineThickness;
    public int promptColor;
    public float textScale;
    public int rightLeftSpinnerPadding;
    public int normalColor;
    public Typeface typeface;
    public int paddingRightBase;
    public int floatingLabelFocusedColor;
    public int arrowColor;
    public int paddingBottomBase;
    public int floatingLabelInsideSpacing;
    public int errorLabelSpacing;
    public boolean underlineEnabled;
    public Paint fillPaint;
    public float underlineThickness;
    public boolean rightAligned;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP, ACTION_CANCEL or disabling; onDraw treats it
     * like focus.
     */
    public boolean pressed;
    public int labelTotalHeight;
    public float arrowSize;
    /**
     * Three points reused on every draw for the arrow's corners.
     */
    public Point[] arrowPoints;
    public String floatingLabel;
    public int minContentHeight;
    public int underlineBottomSpacing;
    public int paddingTopBase;
    public int paddingLeftBase;
    public String errorText;
    public int floatingLabelTopSpacing;
    public boolean floatingLabelSpacingEnabled;
    public int floatingLabelBottomSpacing;
    public boolean floatingLabelEnabled;
    public int floatingLabelOffset;
    public int underlineTopSpacing;
    public int errorColor;
    public Path arrowPath;
    public TextPaint textPaint;

    public FloatingLabelSpinner(Context context, MoodSelector model) {
        super(context, null);
        this.model = model;

        // Set the defaults and obtain values from styled XML attributes.
        int defaultColor = model.style.defaultColor;

        // The attribute set is null, so values come from the theme or the given defaults; each
        // index is a position in StyleAttributes.attributes.
        TypedArray attributes = context.obtainStyledAttributes(null, StyleAttributes.attributes);

        normalColor = attributes.getColor(3, defaultColor);
        focusedColor = attributes.getColor(10,
                model.style.focusedColor);
        floatingLabelFocusedColor = attributes.getColor(
                7,
                model.style.floatingLabelFocusedColor);
        disabledColor = model.style.defaultColor;
        floatingLabel = attributes.getString(6);
        prompt = attributes.getString(11);
        promptColor = attributes.getColor(12, normalColor);
        errorText = attributes.getString(9);
        errorColor = attributes.getColor(8, normalColor);

        // Read as an int with default 1, then kept in the float field that scales the label
        // height.
        int textScale = attributes.getInt(15, 1);

        underlineEnabled =
                attributes.getBoolean(0, true);
        underlineThickness = attributes.getDimension(16, dpToPx(1.0f));
        floatingLabelUnderlineThickness = attributes.getDimension(17, dpToPx(2.0f));
        arrowColor = attributes.getColor(1, normalColor);
        arrowSize = attributes.getDimension(2, dpToPx(12));
        floatingLabelEnabled =
                attributes.getBoolean(4, true);
        floatingLabelSpacingEnabled =
                attributes.getBoolean(5, true);
        rightAligned =
                attributes.getBoolean(13, false);
        String typefaceAssetPath = attributes.getString(18);
        // Loaded before textPaint is built, so the paint can take the typeface.
        if (typefaceAssetPath != null) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), typefaceAssetPath);
        }

        // Every read from the TypedArray must come before recycle, because a recycled array may
        // not be used.
        attributes.recycle();
        pressed = false;
        this.textScale = textScale;

        // Set up the padding, spacing and paint defaults.
        //
        // Floating label font size.
        int floatingLabelFontSize = getResources().getDimensionPixelSize(R.dimen.label_text_size);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(floatingLabelFontSize);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setColor(normalColor);

        arrowPath = new Path();
        arrowPath.setFillType(Path.FillType.EVEN_ODD);
        arrowPoints = new Point[3];
        for (int i = 0; i < 3; i++) {
            arrowPoints[i] = new Point();
        }

        underlineTopSpacing =
                getResources().getDimensionPixelSize(R.dimen.underline_top_spacing);

        underlineBottomSpacing =
                getResources().getDimensionPixelSize(R.dimen.underline_bottom_spacing);

        floatingLabelTopSpacing =
                getResources().getDimensionPixelSize(R.dimen.floating_label_top_spacing);

        floatingLabelBottomSpacing =
                getResources().getDimensionPixelSize(R.dimen.floating_label_bottom_spacing);

        // Side inset shared by the label, the prompt text and the arrow; it is 0 when the
        // underline is off.
        rightLeftSpinnerPadding = underlineEnabled
                ? getResources().getDimensionPixelSize(R.dimen.right_left_spinner_padding)
                : 0;

        floatingLabelInsideSpacing =
                getResources().getDimensionPixelSize(R.dimen.floating_label_inside_spacing);

        errorLabelSpacing = (int) getResources().getDimension(R.dimen.error_label_spacing);
        minContentHeight = (int) getResources().getDimension(R.dimen.min_content_height);

        paddingTopBase = getPaddingTop();
        paddingLeftBase = getPaddingLeft();
        paddingRightBase = getPaddingRight();
        paddingBottomBase = getPaddingBottom();

        // Extra space above the content: top 8, inside 4 and bottom 6 pixels give 18 with spacing
        // on, and only 6 with it off.
        floatingLabelOffset =
                (floatingLabelSpacingEnabled
                        ? floatingLabelTopSpacing + floatingLabelInsideSpacing
                        : 0) +
                        floatingLabelBottomSpacing;

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Extra space below the content: both underline spacings, plus the label font height times
        // textScale when labels are on; an ascent of -20 and a descent of 5 at scale 1 add 25.
        labelTotalHeight = underlineTopSpacing + underlineBottomSpacing;

        if (floatingLabelEnabled) {
            labelTotalHeight +=
                    (int) ((metrics.descent - metrics.ascent) * this.textScale);
        }

        int paddingTop = paddingTopBase + floatingLabelOffset;
        int paddingRight = paddingRightBase;
        int paddingBottom = paddingBottomBase + labelTotalHeight;
        // Only half of each total becomes padding; a top base of 0 with an offset of 18 gives a
        // top padding of 9.
        setPadding(paddingLeftBase, paddingTop / 2, paddingRight, paddingBottom / 2);

        setMinimumHeight(paddingTop + paddingBottom + minContentHeight);
        // Wraps null so that a selection listener is installed from the start.
        setOnItemSelectedListener(null);

        // The minimum height is recomputed from the halved padding actually applied and replaces
        // the first value; 9 top, 20 bottom and a minContentHeight of 48 give 77.
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        setMinimumHeight(paddingTop + paddingBottom + minContentHeight);

        this.setBackgroundResource(R.drawable.material_spinner_background);
    }

    // Lets the posted selection runnable reach the superclass selection, bypassing the override below.
    public static void applySelection(FloatingLabelSpinner spinner, int position) {
        spinner.superSetSelection(position);
    }

    /**
     * Rounds the dp conversion to whole pixels; at density 2, 12 dp gives 24.
     */
    public final int dpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }

    /**
     * With a prompt, row 0 of the wrapper is the prompt, so position 0 maps to row 1, the first
     * real item, and -1 maps to row 0, whose item is the prompt text. With no wrapper, or a
     * position still negative after the shift, the result is null.
     */
    @Override
    public final Object getItemAtPosition(int position) {
        if (this.prompt != null) {
            position++;
        }
        return this.adapterWrapper != null && position >= 0
                ? this.adapterWrapper.getItem(position)
                : null;
    }

    /**
     * Uses the same one-row shift; with no wrapper or a negative position it returns
     * Long.MIN_VALUE, the value AdapterView uses as INVALID_ROW_ID.
     */
    @Override
    public final long getItemIdAtPosition(int position) {
        if (this.prompt != null) {
            position++;
        }
        return this.adapterWrapper != null && position >= 0
                ? this.adapterWrapper.getItemId(position)
                : Long.MIN_VALUE;
    }

    @Override
    public int getSelectedItemPosition() {
        // Subtracts one whenever a prompt is set, so the prompt row reports -1.
        boolean hasPrompt = prompt != null;
        return hasPrompt ? super.getSelectedItemPosition() - 1 : super.getSelectedItemPosition();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        // The underline starts underlineTopSpacing into the bottom padding, inside the room the
        // constructor reserved.
        int underlineY = underlineTopSpacing + (getHeight() - getPaddingBottom());
        int textBottomY = (int) (getPaddingTop() - (floatingLabelBottomSpacing * 0.0f));

        int thickness;
        int textY;

        // drawing label text
        if (floatingLabel == null || !floatingLabelEnabled) {
            // There is no visible label, so the plain underline thickness is used.
            thickness = Math.round(underlineThickness);
            if (pressed || hasFocus()) {
                fillPaint.setColor(focusedColor);
            } else {
                fillPaint.setColor(isEnabled() ? normalColor : disabledColor);
            }
        } else {
            thickness = Math.round(floatingLabelUnderlineThickness);
            // The label baseline lies under the underline: an underlineY of 100, a thickness of 2
            // and a spacing of 8 put it at y 110, inset by rightLeftSpinnerPadding.
            textY = underlineY + thickness + errorLabelSpacing;
            fillPaint.setColor(floatingLabelFocusedColor);
            textPaint.setColor(floatingLabelFocusedColor);
            canvas.drawText(
                    floatingLabel.toString(),
                    0 + rightLeftSpinnerPadding - 0,
                    (float) textY,
                    textPaint
            );
        }

        // drawing Underline
        fillPaint.setColor(model.style.underlineColor);
        canvas.drawRect(0, underlineY, width, underlineY + thickness, fillPaint);

        // drawing Errors
        if ((prompt != null || errorText != null) && floatingLabelSpacingEnabled) {
            // When pressed or focused the text uses the focus color; otherwise it uses errorColor
            // when enabled, even when it shows the prompt.
            if (pressed || hasFocus()) {
                textPaint.setColor(focusedColor);
            } else {
                textPaint.setColor(isEnabled() ? errorColor : disabledColor);
            }

            CharSequence text = null;
            // errorText wins over prompt; the enclosing check ensures one of them is non-null, so
            // text is set before toString.
            if (errorText != null) {
                text = errorText;
            } else  if (prompt != null) {
                text = prompt;
            }

            String placeText = text.toString();
            // Right alignment ends the text at the inset: a width of 400, an inset of 16 and 100
            // pixels of text start it at x 284.
            float textX = rightAligned
                    ? getWidth() - rightLeftSpinnerPadding - textPaint.measureText(placeText)
                    : 0 + rightLeftSpinnerPadding;

            // The top padding is the baseline, so this line sits in the room above the content.
            canvas.drawText(placeText, textX, textBottomY, textPaint);
        }

        // drawing arrow
        int textRight = getWidth() - rightLeftSpinnerPadding;
        // The arrow's top edge lies 8 dp below the top padding.
        textBottomY = getPaddingTop() + dpToPx(8);
        if (pressed || hasFocus()) {
            fillPaint.setColor(focusedColor);
        } else {
            fillPaint.setColor(isEnabled() ? arrowColor : disabledColor);
        }

        Point point1 = arrowPoints[0];
        Point point2 = arrowPoints[1];
        Point point3 = arrowPoints[2];

        // The triangle points down: a textRight of 384, a top of 40 and an arrowSize of 36 give
        // corners (384,40) and (348,40), with the tip at (366,58).
        point1.set(textRight, textBottomY);
        point2.set((int) (textRight - arrowSize), textBottomY);
        point3.set((int) (textRight - (arrowSize / 2.0f)),
                (int) (textBottomY + (arrowSize / 2.0f)));

        // The path field is reused across draws, so it is reset first; otherwise each draw would
        // add another triangle.
        arrowPath.reset();
        arrowPath.moveTo(point1.x, point1.y);
        arrowPath.lineTo(point2.x, point2.y);
        arrowPath.lineTo(point3.x, point3.y);
        arrowPath.close();

        canvas.drawPath(arrowPath, fillPaint);
    }

    /**
     * Press state changes only while enabled: ACTION_DOWN sets it, ACTION_UP and ACTION_CANCEL
     * clear it, and other actions leave it. Each such event triggers a redraw, and every event
     * still reaches the superclass so normal spinner handling runs.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isEnabled()) {
            int action = motionEvent.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                }
            } else {
                pressed = true;
            }

            invalidate();
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Disabling clears a press that onTouchEvent can no longer end, since it ignores events while
     * the view is disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            pressed = false;
            invalidate();
        }
        super.setEnabled(enabled);
    }

    /**
     * Positions reach the caller as wrapper rows, so with a prompt set, row 0 is the prompt.
     */
    @Override
    public void setOnItemSelectedListener(final AdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new SpinnerItemSelectedListener(listener));
    }

    /**
     * Selection is posted as a SelectionRunnable and applied later through applySelection, not
     * immediately.
     */
    @Override
    public void setSelection(final int position) {
        this.post(new SelectionRunnable(position, 4, FloatingLabelSpinner.this));
    }

    @Override
    public SpinnerAdapter getAdapter() {
        return adapterWrapper != null ? adapterWrapper.adapter : null;
    }

    /**
     * Plain adapters are wrapped and stored in adapterWrapper; a SpinnerAdapterWrapper passes
     * through without updating that field.
     */
    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (adapter instanceof SpinnerAdapterWrapper) {
            super.setAdapter(adapter);
        } else {
            super.setAdapter(adapterWrapper = new SpinnerAdapterWrapper(this, adapter, getContext()));
        }
    }

    /**
     * Lets applySelection reach the superclass setSelection, which the public override hides.
     */
    private void superSetSelection(int position) {
        super.setSelection(position);
    }
}
