package com.tornetec.android.firebase.databinding;

import android.view.View;

import com.tornetec.android.afpress.R;

import app.binding.ItemSongPlayerBinding;

/** item_song_player's binding: no variables, the adapter sets the row's texts itself. */
public class ItemSongPlayerBindingImpl extends ItemSongPlayerBinding {

    public ItemSongPlayerBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.durationView), root.findViewById(R.id.titleView));
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
