// Stands in for the feedback-form SDK's form screen (the SDK is not served here): it shows the
// passive feedback form with the app's own form fields (star rating, comment, e-mail, screenshot)
// and, on send, hands what was entered to bf.c_2 with the custom variables of the moment.
package fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.feedback.ui.FeedbackTextField;
import app.feedback.ui.RatingField;
import app.feedback.ui.ScreenshotField;
import app.form.ClampedIntBinding;
import app.form.ImageLoadBinding;
import app.form.SingleValueBinding;
import app.form.StringValueBinding;
import app.form2.FieldPresenter;
import app.forms.model.FormField;
import app.survey.item.DefaultTextItem;
import app.survey.item.EmailItem;
import app.survey.item.ScreenshotItem;
import app.survey.item.StarRatingItem;
import bf.c_2;
import hosting.FieldHolder;
import images.ImageQueue;
import storage.FormStore;
import survey.SurveyDefaults;
import ui.field.FieldLayout;

public final class FormFragment extends Fragment {
    public final FormStore formStore = new FormStore();
    public final ArrayList<FieldPresenter> presenters = new ArrayList<>();
    public final ArrayList<FieldLayout> fields = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout form = new LinearLayout(requireContext());
        form.setOrientation(LinearLayout.VERTICAL);
        try {
            StarRatingItem rating = field(new StarRatingItem(json("star", "rating", "Your rating", true)));
            add(new RatingField(requireContext(), new ClampedIntBinding(rating, formStore)));
            DefaultTextItem comment = field(new DefaultTextItem(json("textArea", "comment", "Your comment", false)));
            add(new FeedbackTextField(requireContext(), new SingleValueBinding(comment, formStore), 1));
            EmailItem email = field(new EmailItem(json("email", "email", "Your e-mail", false)));
            add(new FeedbackTextField(requireContext(), new StringValueBinding(email, formStore), 0));
            ScreenshotItem screenshot = field(new ScreenshotItem(json("screenshot", "screenshot", "Screenshot", false)));
            ImageLoadBinding screenshotBinding = new ImageLoadBinding(screenshot, formStore);
            screenshotBinding.holder = new FieldHolder(this);
            add(new ScreenshotField(requireContext(), screenshotBinding));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        for (FieldLayout field : fields) {
            form.addView(field);
        }
        Button send = new Button(requireContext());
        send.setId(android.R.id.button1);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        form.addView(send);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.setBackgroundColor(0xFFFFFFFF);
        scroll.addView(form);
        return scroll;
    }

    /** Sends when every field is valid (a required one filled, an e-mail well formed). */
    public boolean send() {
        boolean valid = true;
        for (int i = 0; i < presenters.size(); i++) {
            boolean fieldValid = presenters.get(i).field.isValid();
            fields.get(i).setErrorVisible(!fieldValid);
            valid &= fieldValid;
        }
        if (!valid) {
            return false;
        }
        c_2.send(formStore.values);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("com.usabilla.closeForm"));
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        return true;
    }

    /** The image picked for the screenshot field (request 2). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data != null ? data.getData() : null;
        if (requestCode == 2 && uri != null) {
            for (FieldPresenter presenter : presenters) {
                if (presenter instanceof ImageLoadBinding) {
                    ImageQueue.load((ImageLoadBinding) presenter, uri);
                }
            }
        }
    }

    private <T extends FormField> T field(T field) {
        field.media = SurveyDefaults.defaultMoodSelector;
        return field;
    }

    private void add(FieldLayout view) {
        presenters.add(view.getPresenter());
        fields.add(view);
    }

    private static JSONObject json(String type, String name, String title, boolean required) throws JSONException {
        return new JSONObject().put("type", type).put("name", name).put("title", title).put("required", required);
    }
}
