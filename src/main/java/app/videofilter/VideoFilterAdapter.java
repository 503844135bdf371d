package app.videofilter;

import rf.DelegatesAdapter;
import app.ui.DiffItemCallback;

import live.sollevel.videofilter.presentation.VideoFilterItem;

/**
 * VideoFilterItem adapter whose item diffing comes from the given callback.
 */
public final class VideoFilterAdapter extends DelegatesAdapter<VideoFilterItem> {
    public VideoFilterAdapter(DiffItemCallback callback) {
        super(callback);
    }
}
