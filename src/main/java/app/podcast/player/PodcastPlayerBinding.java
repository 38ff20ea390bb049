package app.podcast.player;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tornetec.android.afpress.R;

import app.episode.Song;

/**
 * Binding of fragment_podcast_player, one page of the covers pager. Variable 11 is the page's
 * song, whose title and artist it shows; 8 (the current index) and 2 (the context) are kept.
 */
public class PodcastPlayerBinding extends ViewDataBinding {
    public final SimpleDraweeView cover;
    public final TextView title;
    public final TextView artist;
    public LiveData<Song> song;
    public LiveData<Integer> currentIndex;
    public Object context;
    private boolean dirty;

    public PodcastPlayerBinding(View root) {
        super(null, root, 1);
        cover = root.findViewById(R.id.cover);
        title = root.findViewById(R.id.title);
        artist = root.findViewById(R.id.artist);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 11) {
            song = (LiveData<Song>) variable;
        } else if (variableId == 8) {
            currentIndex = (LiveData<Integer>) variable;
        } else if (variableId == 2) {
            context = variable;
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
        updateLiveDataRegistration(0, song);
        Song value = song != null ? song.getValue() : null;
        title.setText(value != null ? value.title : null);
        artist.setText(value != null ? value.artist : null);
    }
}
