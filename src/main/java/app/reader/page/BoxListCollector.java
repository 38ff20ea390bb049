/*
 * Turns a list of Box records and an int into PageBlock entries, appends them to a list owned by
 * the caller, and then runs a completion action. invoke takes the boxes and the int. It builds one
 * PageBlock per box from a RectF and a color obtained from R.color.or_box_color. Only after every
 * block is added does it call onComplete.
 */
package app.reader.page;

import android.content.Context;
import android.graphics.RectF;

import app.blocks.PageBlock;
import app.function.BinaryAction;
import app.function.NoArgAction;
import app.pdf.tiles.TileTask;

import com.tornetec.android.afpress.R;
import com.evdarix.onereader.data.product.Box;

import d0.g_2;

import e0.c_2;

import java.util.ArrayList;
import java.util.List;

import kh.k_2;

import app.mlkit.logging.l8_2;

import yg.n_2;

import zg.m_2;

public final class BoxListCollector extends k_2 implements BinaryAction {

    public final NoArgAction onComplete;
    public final PdfPageViewHolder holder;
    /**
     * Caller's list, appended to rather than replaced, so repeated invokes accumulate blocks.
     */
    public final List boxRects;

    public BoxListCollector(TileTask tileTask, PdfPageViewHolder pdfPageViewHolder, ArrayList arrayList) {
        super(2);
        this.onComplete = tileTask;
        this.holder = pdfPageViewHolder;
        this.boxRects = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List boxes = (List) obj;
        int intValue = ((Number) obj2).intValue();
        l8_2.k(boxes, "boxes");

        PdfPageViewHolder pdfPageViewHolder = this.holder;
        List boxRects = this.boxRects;

        ArrayList mapped = new ArrayList<>(m_2.O(boxes, 10));
        for (Box box : (Iterable<Box>) boxes) {
            l8_2.k(box, "<this>");
            // Box gives origin and size, while RectF stores edges: x=10, y=20, width 30, height 40
            // gives left 10, top 20, right 40, bottom 60.
            RectF rect = new RectF(
                    (float) box.getX(),
                    (float) box.getY(),
                    (float) box.getX() + (float) box.getWidth(),
                    (float) box.getY() + (float) box.getHeight()
            );
            Context context = pdfPageViewHolder.itemView.getContext();
            Object lock = g_2.a;
            int color = c_2.a(context, R.color.or_box_color);
            mapped.add(new PageBlock(box, rect, intValue, color));
        }

        // Blocks are added in one call before onComplete runs, so the action sees the full set.
        boxRects.addAll(mapped);
        this.onComplete.invoke();
        return n_2.a;
    }
}
