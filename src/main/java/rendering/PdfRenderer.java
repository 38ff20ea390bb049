package rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

import app.function.NoArgAction;

/**
 * Draws an area of a PDF page with the platform's PdfRenderer: the page scaled to drawWidth x
 * drawHeight, from (left, top), into the top-left corner of the bitmap. Each render opens and
 * closes the file, so nothing stays open between tiles.
 */
public final class PdfRenderer {
    public final Context context;

    public PdfRenderer(Context context) {
        this.context = context;
    }

    /**
     * pageIndex is the page's 0-based index inside file. Nothing is drawn when isCancelled answers
     * true before the file is opened. Failures are thrown.
     */
    public void render(File file, int pageIndex, int drawWidth, int drawHeight, int left, int top, Bitmap bitmap,
                       NoArgAction isCancelled) throws IOException {
        if (isCancelled != null && Boolean.TRUE.equals(isCancelled.invoke())) {
            return;
        }
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             android.graphics.pdf.PdfRenderer renderer = new android.graphics.pdf.PdfRenderer(descriptor);
             android.graphics.pdf.PdfRenderer.Page page = renderer.openPage(pageIndex)) {
            bitmap.eraseColor(Color.WHITE);
            Matrix matrix = new Matrix();
            matrix.setScale(drawWidth / (float) page.getWidth(), drawHeight / (float) page.getHeight());
            matrix.postTranslate(-left, -top);
            page.render(bitmap, null, matrix, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }

    public void close() {
    }
}
