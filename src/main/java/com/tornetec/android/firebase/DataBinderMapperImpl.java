package com.tornetec.android.firebase;

import android.view.View;

import androidx.databinding.AppDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.tornetec.android.afpress.R;
import com.tornetec.android.firebase.databinding.ItemSongPlayerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.podcast.player.PodcastPlayerBinding;
import databinding.ActivityPodcastPlayerBinding;

/** The podcast module's layouts and their bindings: the player, its pages and its track rows. */
public class DataBinderMapperImpl extends AppDataBinderMapper {

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_podcast_player && "layout/activity_podcast_player_0".equals(tag)) {
            return new ActivityPodcastPlayerBinding(view);
        }
        if (layoutId == R.layout.fragment_podcast_player && "layout/fragment_podcast_player_0".equals(tag)) {
            return new PodcastPlayerBinding(view);
        }
        if (layoutId == R.layout.item_song_player && "layout/item_song_player_0".equals(tag)) {
            return new ItemSongPlayerBindingImpl(view);
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
