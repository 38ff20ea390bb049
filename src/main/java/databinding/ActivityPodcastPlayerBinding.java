package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornetec.android.afpress.R;

import app.podcast.player.PodcastPlayerViewModel;

/**
 * Binding of activity_podcast_player: its views by id. Variable 12 is the view model, whose
 * isPlaying picks the play or pause icon; variable 2 is the activity.
 */
public class ActivityPodcastPlayerBinding extends ViewDataBinding {
    public final LinearLayout bottomSheet;
    public final TextView elapsedTime;
    public final ImageButton hideTrackListButton;
    public final ImageButton nextButton;
    public final ImageButton playPauseButton;
    public final ImageButton previousButton;
    public final SeekBar seekBar;
    public final Toolbar toolbar;
    public final TextView totalTime;
    public final RecyclerView trackList;
    public final ViewPager viewPager;
    public PodcastPlayerViewModel viewModel;
    public Object activity;
    private boolean dirty;

    public ActivityPodcastPlayerBinding(View root) {
        super(null, root, 1);
        bottomSheet = root.findViewById(R.id.bottomSheet);
        elapsedTime = root.findViewById(R.id.elapsedTime);
        hideTrackListButton = root.findViewById(R.id.hideTrackListButton);
        nextButton = root.findViewById(R.id.nextButton);
        playPauseButton = root.findViewById(R.id.playPauseButton);
        previousButton = root.findViewById(R.id.previousButton);
        seekBar = root.findViewById(R.id.seekBar);
        toolbar = root.findViewById(R.id.toolbar);
        totalTime = root.findViewById(R.id.totalTime);
        trackList = root.findViewById(R.id.trackList);
        viewPager = root.findViewById(R.id.viewPager);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 12) {
            viewModel = (PodcastPlayerViewModel) variable;
        } else if (variableId == 2) {
            activity = variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        LiveData<Boolean> playing = viewModel != null ? viewModel.isPlaying() : null;
        updateLiveDataRegistration(0, playing);
        boolean isPlaying = playing != null && Boolean.TRUE.equals(playing.getValue());
        playPauseButton.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
