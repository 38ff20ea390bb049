/*
 * A no-argument callback bound to a page holder and an action code, run to perform one of three
 * operations on the holder's RalvaVelView. invoke calls dispatchAction for every code and gives
 * the same return value in each case.
 */
package app.reader.page;

import app.function.NoArgAction;

import com.evdarix.onereader.feature.zoom.RalvaVelView;

import kh.k_2;

import yg.n_2;

public final class PageActionCallback extends k_2 implements NoArgAction {

    /**
     * 0 starts the box blink animation, 1 requests a layout, and any other value forwards the
     * current scale to onZoomChanged.
     */
    public final int action;
    public final PdfPageViewHolder holder;

    public PageActionCallback(PdfPageViewHolder pdfPageViewHolder, int i) {
        super(0);
        this.action = i;
        this.holder = pdfPageViewHolder;
    }

    // 0: page view action j(), 1: relayout the page view, otherwise: report the current zoom scale
    public final void dispatchAction() {
        int i = this.action;
        PdfPageViewHolder pdfPageViewHolder = this.holder;
        switch (i) {
            case 0:
                RalvaVelView pageImage = (RalvaVelView) pdfPageViewHolder.binding.pageImage;
                pageImage.startBoxBlinkAnimation();
                break;
            case 1:
                ((RalvaVelView) pdfPageViewHolder.binding.pageImage).requestLayout();
                break;
            default:
                // The scale is read when the callback runs, not when it was created, so the
                // reported zoom is the one current at execution.
                pdfPageViewHolder.onZoomChanged.invoke(Float.valueOf(((RalvaVelView) pdfPageViewHolder.binding.pageImage).getScale()));
                break;
        }
    }

    @Override
    public final Object invoke() {
        n_2 unit = n_2.a;
        switch (this.action) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            default:
                dispatchAction();
                return unit;
        }
    }
}
