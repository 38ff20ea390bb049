/*
 * Function object that draws a WrapContentWidthTextView onto a Canvas. invoke casts its argument
 * to Canvas and passes it, with the stored view, to the static WrapContentWidthTextView.e, then
 * returns n_2.a. Every classId branch makes the same call.
 */
package ui.text;

import android.graphics.Canvas;

import com.evdarix.onereader.ui.text.WrapContentWidthTextView;

import app.function.b_2;

import kh.k_2;

import yg.n_2;

public final class CanvasDrawAction extends k_2 implements b_2 {
    public final int classId;
    public final WrapContentWidthTextView textView;

    public CanvasDrawAction(WrapContentWidthTextView view, int classId) {
        super(1);
        this.classId = classId;
        this.textView = view;
    }

    public final void draw(Canvas canvas) {
        int classId = this.classId;
        WrapContentWidthTextView textView = this.textView;
        switch (classId) {
            case 0:
                WrapContentWidthTextView.e(textView, canvas);
                return;
            default:
                WrapContentWidthTextView.e(textView, canvas);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        n_2 unit = n_2.a;
        switch (this.classId) {
            case 0:
                draw((Canvas) arg);
                return unit;
            default:
                draw((Canvas) arg);
                return unit;
        }
    }
}
