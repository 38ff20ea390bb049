package images;

import android.net.Uri;

import java.util.ArrayList;

import app.form.ImageLoadBinding;
import app.survey.item.ScreenshotItem;
import app.feedback.ui.ScreenshotField;

/**
 * Hands a picked screenshot to its field: at once while the field is shown (active), else it
 * waits in pending until the field binds.
 */
public final class ImageQueue {
    public static final ArrayList<ImageLoadBinding> active = new ArrayList<>();
    public static final ArrayList<PendingLoad> pending = new ArrayList<>();

    private ImageQueue() {
    }

    public static void load(ImageLoadBinding binding, Uri uri) {
        if (!active.contains(binding)) {
            pending.add(new PendingLoad(binding, uri));
            return;
        }
        ((ScreenshotItem) binding.field).screenshotUri = uri;
        binding.onValueChanged(uri.toString());
        if (binding.view != null) {
            ((ScreenshotField) binding.view).loadScreenshot();
        }
    }
}
