/*
 * Routes SeekBar events to one of three targets chosen by kind. Kind 1 sets the screen brightness
 * of the activity hosting an ArticleSettingsFragment, and kind 2 drives seeking in a
 * PodcastPlayerActivity. Any other kind updates a CounterSliderView's counter and its label. On
 * touch start and stop, kind 1 does nothing and kind 2 begins and ends a user seek. Other kinds
 * switch the slider track between its active and inactive colors.
 */
package widget;

import android.os.Handler;
import android.support.v4.media.session.r_2;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.reader.article.ArticleSettingsFragment;

import com.tornetec.android.firebase.podcast.ui.old.view.PodcastPlayerActivity;

import feedback.CounterSliderView;
import app.form.CounterBinding;

/** Shared seek bar listener; {@code kind} selects which kind of target it serves. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public SeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Object obj = this.target;
        switch (this.kind) {
            case 1: {
                Fragment fragment = (ArticleSettingsFragment) obj;
                WindowManager.LayoutParams attributes = fragment.requireActivity().getWindow().getAttributes();
                // Dividing by 255 gives the window's brightness fraction: progress 255 gives 1.0
                // and 128 about 0.502.
                attributes.screenBrightness = progress / 255.0f;
                fragment.requireActivity().getWindow().setAttributes(attributes);
                return;
            }
            case 2:
                // Changes that do not come from the user are skipped, so setting the progress from
                // code never seeks; the long cast before multiplying avoids int overflow, for
                // example 3,000,000 s becomes 3,000,000,000 ms.
                if (fromUser) {
                    // Progress is in seconds, the player seeks in milliseconds.
                    r_2.a((PodcastPlayerActivity) obj).d().c((long) progress * 1000);
                }
                return;
            // Kind 0 and every kind not listed treat the target as a CounterSliderView.
            default: {
                CounterSliderView sliderView = (CounterSliderView) obj;
                int stability = CounterSliderView.STABILITY;
                ((CounterBinding) sliderView.counter).setCounterValue(progress);
                // The label is read back from the binding after the value is set, so it shows
                // whatever the binding stored.
                sliderView.valueText.setText(((CounterBinding) sliderView.counter).getCounterText());
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                break;
            case 2: {
                PodcastPlayerActivity podcastPlayerActivity = (PodcastPlayerActivity) obj;
                // userSeeking is set before the player call that follows.
                podcastPlayerActivity.userSeeking = true;
                r_2.a(podcastPlayerActivity).d().a();
                break;
            }
            default: {
                CounterSliderView sliderView = (CounterSliderView) obj;
                sliderView.track.setBackgroundColor(sliderView.theme.palette.activeColor);
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                break;
            case 2: {
                // new Handler() binds to the calling thread's Looper, so the runnable runs on that
                // thread about 100 ms later.
                Handler handler = new Handler();
                PodcastPlayerActivity podcastPlayerActivity = (PodcastPlayerActivity) obj;
                handler.postDelayed(new androidx.activity.b_2(podcastPlayerActivity, 7), 100L);
                break;
            }
            default: {
                // On release, the counter is set again from getCounterIndex(), and only then does
                // the track return to the inactive color.
                CounterSliderView sliderView = (CounterSliderView) obj;
                int stability = CounterSliderView.STABILITY;
                ((CounterBinding) sliderView.counter).setCounterValue(((CounterBinding) sliderView.counter).getCounterIndex());
                sliderView.track.setBackgroundColor(sliderView.theme.palette.inactiveColor);
                return;
            }
        }
    }
}
