/*
 * Prints a single bitmap as a one-page PDF through the Android print framework. onLayout reports a
 * one-page photo document unless layout is cancelled. onWrite then draws the bitmap at the
 * top-left corner of a page sized to the bitmap and writes the PDF to the destination file
 * descriptor. The orientation value only chooses A4 landscape or A4 portrait in the print
 * attributes, while the page dimensions come from the bitmap's pixel size.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapPrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final Bitmap bitmap;
    public final int orientation;
    public final String jobName;

    public BitmapPrintAdapter(Context context, Bitmap bitmap, int orientation) {
        this.context = context;
        this.bitmap = bitmap;
        // This fixed name becomes the document name given to PrintDocumentInfo.Builder in
        // onLayout.
        this.jobName = "My Bitmap";
        this.orientation = orientation;
    }

    @Override
    public void onLayout(
            PrintAttributes oldAttributes,
            PrintAttributes newAttributes,
            CancellationSignal cancellationSignal,
            LayoutResultCallback callback,
            Bundle extras) {

        // Respond to cancellation request.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        // Return print information.
        PrintDocumentInfo docInfo = new PrintDocumentInfo.Builder(jobName)
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO)
                .setPageCount(1)
                .build();

        // The second argument, true, reports that the layout changed, and it is passed every time
        // regardless of the old and new attributes.
        callback.onLayoutFinished(docInfo, true);
    }

    @Override
    public void onWrite(
            PageRange[] pages,
            ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal,
            WriteResultCallback callback) {

        PrintAttributes.MediaSize mediaSize;

        // orientation 1 selects landscape, anything else portrait
        if (orientation == 1) {
            mediaSize = PrintAttributes.MediaSize.ISO_A4.asLandscape();
        } else {
            mediaSize = PrintAttributes.MediaSize.ISO_A4.asPortrait();
        }

        OutputStream output = null;
        PdfDocument document = null;
        PdfDocument.Page page = null;
        try {
            output =
                    new FileOutputStream(destination.getFileDescriptor());

            // The bitmap's width and height are passed as the horizontal and vertical DPI of the
            // resolution.
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", bitmap.getWidth(), bitmap.getHeight()))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build();

            document = new PrintedPdfDocument(context, attributes);

            // Page dimensions equal the bitmap's pixel dimensions, so an 800x600 bitmap gives an
            // 800x600 page, numbered 1.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create();

            page = document.startPage(pageInfo);

            Canvas canvas = page.getCanvas();
            canvas.drawBitmap(bitmap, 0, 0, null);

            document.finishPage(page);
            // Clearing page marks it as finished, so the finally block does not try to finish it a
            // second time.
            page = null;

            document.writeTo(output);

            document.close();
            output.close();

            // Every page is reported as written, because the document always has exactly one page.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any exception, including an IOException from writing, is reported as a failure using
            // the exception's string form.
            callback.onWriteFailed(e.toString());
        } finally {
            // On the failure path this releases the document and the stream; a page that was
            // started but not finished is finished first.
            if (document != null) {
                if (page != null) {
                    document.finishPage(page);
                }
                document.close();
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
