/*
 * Binds a screenshot item to the form store and keeps a shared registry of active bindings for
 * image loading. Binding the views registers this instance and drains loads queued in ImageQueue
 * before it was active, and unbinding drops the view and the registration. A static helper picks a
 * power-of-two sample size so a decoded image is about the screen's longer side rather than much
 * larger.
 */
package app.form;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.ScreenshotItem;
import images.ImageQueue;
import images.PendingLoad;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import app.mlkit.logging.Logger;
import storage.FormStore;

public final class ImageLoadBinding extends FieldPresenter {
    public ImageLoadBinding(ScreenshotItem screenshotQuestion, FormStore formStore) {
        super(screenshotQuestion, formStore);
    }

    @Override
    public final void onValueChanged(Object obj) {
        FormField<String> formField = (ScreenshotItem) this.field;
        formField.setValue((String) obj);

        // String.valueOf turns a null value into the text "null", so the store always receives a
        // one-element list.
        ArrayList arrayList = new ArrayList(Collections.singletonList(String.valueOf(obj)));
        this.formStore.setValues(formField.name, arrayList);
    }
    @Override
    public final void bindFieldViews() {
        super.bindFieldViews();
        // The membership check keeps the binding from being added twice when views are bound
        // again.
        if (!ImageQueue.active.contains(this)) {
            ImageQueue.active.add(this);
            // Loads requested before this binding was active are run now.
            ArrayList<PendingLoad> pending = ImageQueue.pending;
            for (PendingLoad load : pending) {
                ImageQueue.load(load.binding, load.uri);
            }
            // The queue is cleared after dispatching so the same loads are not run again on a
            // later bind.
            pending.clear();
        }
    }

    @Override
    public final void unbind() {
        // The view reference is dropped and the binding is taken out of the active set, so
        // ImageQueue no longer sees it until the views are bound again.
        this.view = null;
        ImageQueue.active.remove(this);
    }

    public static int calculateSampleSize(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the image's width and height into options and does not
            // build a bitmap.
            options.inJustDecodeBounds = true;
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(uri);
            BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);

            // The longer side of the screen is used, so rotation does not change the result.
            int screenWidth = Math.max(point.x, point.y);
            // Despite its name this holds the image's longer side, which is the one compared with
            // the screen.
            int minDimension = Math.max(options.outHeight, options.outWidth);
            int sampleSize = 1;

            // Only images with a side longer than the screen are sampled. For a 4000x3000 image on
            // a 1920 screen, scaleFactor is 0.48 and log(0.48)/log(0.5) is about 1.06, which is
            // rounded up to 2, giving a sample size of 2^2 = 4.
            if (options.outHeight > screenWidth || options.outWidth > screenWidth) {
                double scaleFactor = screenWidth / (double) minDimension;
                double log = Math.log(0.5d);
                sampleSize = (int) Math.pow(2.0d, (int) Math.ceil(Math.log(scaleFactor) / log));
            }
            return sampleSize;

        } catch (Exception e) {
            // Any failure, such as a stream that cannot be opened, is logged and falls back to a
            // sample size of 1, which means no downsampling.
            Logger.log(e.getLocalizedMessage());
            return 1;
        }
    }
}
