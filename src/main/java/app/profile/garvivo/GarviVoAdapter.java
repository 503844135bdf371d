/*
 * Delegation adapter that diffs GarviVo lists off the main thread and lets callers reach its
 * delegates manager to register row delegates after construction.
 */
package app.profile.garvivo;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

import live.vkplay.profile.presentation.editnickcolor.GarviVo;

import app.ui.DiffItemCallback;

/**
 * Adapter for GarviVo items; the diff callback decides which rows changed.
 */
public final class GarviVoAdapter extends AsyncListDifferDelegationAdapter<GarviVo> {
    public GarviVoAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    public final AdapterDelegatesManager<List<GarviVo>> getDelegates() {
        // Returns the adapter's own manager, so delegates added through it take effect in this
        // adapter.
        return delegatesManager;
    }
}
