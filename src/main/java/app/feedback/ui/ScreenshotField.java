/*
 * Shows a screenshot attachment field: an inflated layout with a prompt text, an image view and a
 * row of edit and delete icons. Tapping the prompt or the edit icon asks the hosting FormFragment
 * for read-storage permission (request code 1) or, once granted, starts an image picker whose
 * result goes back to that fragment (request code 2). On attach, loadScreenshot decodes the item's
 * picked URI or else a stored file, then shows either the image with its icons or the empty
 * prompt. updateText must run before attach, since every other method uses the views it looks up.
 */
package app.feedback.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tornetec.android.afpress.R;

import java.io.FileInputStream;
import java.io.InputStream;

import app.form.ImageLoadBinding;
import app.form2.FieldPresenter;
import app.survey.item.ScreenshotItem;
import d0.g_2;
import fragments.FormFragment;
import hosting.FieldHolder;
import app.mlkit.logging.q4_2;
import ui.field.FieldLayout;
import workers.WorkerRunnable;

public final class ScreenshotField extends FieldLayout implements View.OnClickListener {
    public ImageView screenshotImage;
    public TextView addScreenshotText;
    public RelativeLayout iconsLayout;

    public ScreenshotField(Context context, ImageLoadBinding imageLoadBinding) {
        super(context, imageLoadBinding);
    }

    @Override
    public final void refreshValue() {
    }

    @Override
    public final void updateText() {
        // The transition animates the swap between prompt text and icon row when their visibility
        // changes.
        setLayoutTransition(new LayoutTransition());

        // Inflated without attaching, so listeners and the title are set before addView at the
        // end.
        View screenshotView = LayoutInflater.from(getContext()).inflate(R.layout.view_field_screenshot, this, false);
        this.screenshotImage = (ImageView) screenshotView.findViewById(R.id.screenshot_image);
        this.addScreenshotText = (TextView) screenshotView.findViewById(R.id.add_screenshot_text);
        this.iconsLayout = (RelativeLayout) screenshotView.findViewById(R.id.icons_layout);

        String title = ((ScreenshotItem) ((ImageLoadBinding) this.presenter).formField).screenshotTitle;
        // A null or empty title keeps the layout's default prompt text.
        if (!TextUtils.isEmpty(title)) {
            this.addScreenshotText.setText(title);
        }
        setClickListeners(screenshotView);
        addView(screenshotView);
    }

    private void setClickListeners(View view) {
        view.findViewById(R.id.add_screenshot_text).setOnClickListener(this);
        view.findViewById(R.id.edit_icon).setOnClickListener(this);
        view.findViewById(R.id.delete_icon).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // Add and edit share one path, and both hand off to the fragment, where the results for
        // codes 1 and 2 arrive.
        if (id == R.id.add_screenshot_text || id == R.id.edit_icon) {
            FieldPresenter presenter = this.presenter;
            Fragment fragment = (FormFragment) ((FieldHolder) ((ImageLoadBinding) presenter).holder).fragment;
            // Without the permission only the request is made; the picker is not opened on this
            // tap.
            if (g_2.a(fragment.getContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
            } else {
                Intent photoPickerIntent = new Intent();
                photoPickerIntent.setType("image/*");
                photoPickerIntent.setAction("android.intent.action.PICK");
                fragment.startActivityForResult(photoPickerIntent, 2);
            }
        }

        if (id == R.id.delete_icon) {
            clearScreenshot();
        }
    }

    /**
     * Drops the picked URI from the item, starts a WorkerRunnable of kind 9 on a new thread, and
     * resets the views to the empty state: image cleared, icons hidden, prompt shown.
     */
    public final void clearScreenshot() {
        FieldPresenter fieldPresenter = (ImageLoadBinding) this.presenter;
        Context context = getContext();
        ScreenshotItem s = (ScreenshotItem) fieldPresenter.formField;
        s.screenshotUri = null;
        new Thread(new WorkerRunnable(context, 9)).start();
        this.screenshotImage.setImageBitmap(null);
        this.iconsLayout.setVisibility(GONE);
        this.addScreenshotText.setVisibility(VISIBLE);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadScreenshot();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the bitmap on detach drops the view's reference to it; the next attach decodes
        // it again.
        this.screenshotImage.setImageBitmap(null);
    }

    /**
     * Tries the picked URI first, then the stored file, and clears the field when neither yields a
     * bitmap.
     */
    public final void loadScreenshot() {
        FieldPresenter fieldPresenter = (ImageLoadBinding) this.presenter;
        Uri imageUri = ((ScreenshotItem) fieldPresenter.formField).screenshotUri;
        Context context = ((FieldLayout) fieldPresenter.view).getContext().getApplicationContext();
        Bitmap bitmap = null;
        if (imageUri != null) {
            try {
                // The sample size downscales the decode; a value of 4 decodes a 4000x3000 image as
                // 1000x750.
                int inSampleSize = ImageLoadBinding.calculateSampleSize(context, imageUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = inSampleSize;
                InputStream is = context.getContentResolver().openInputStream(imageUri);
                bitmap = BitmapFactory.decodeStream(is, null, options);
                // openInputStream can return null, hence the check before closing.
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                // Any failure leaves bitmap null, so the stored file is tried next.
                q4_2.a(e.getLocalizedMessage());
            }
        }
        // Without a picked image, fall back to the stored screenshot file.
        if (bitmap == null) {
            try {
                // The fixed file name is looked up in the app's private files directory.
                FileInputStream inputStream = context.openFileInput("screenshotUsabilla.jpg");
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            // With neither source decoded, clearing also nulls the URI and starts the worker
            // thread.
            clearScreenshot();
        } else {
            this.screenshotImage.setImageBitmap(bitmap);
            this.iconsLayout.setVisibility(VISIBLE);
            this.addScreenshotText.setVisibility(GONE);
        }
    }


}
