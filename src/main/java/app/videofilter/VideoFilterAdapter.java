/*
 * RecyclerView adapter for VideoFilterItem lists whose updates AsyncListDiffer diffs off the main
 * thread, using the given callback. getDelegates exposes the inherited delegatesManager so item
 * view delegates can be registered on it.
 */
package app.videofilter;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import java.util.List;
import app.ui.DiffItemCallback;

import live.sollevel.videofilter.presentation.VideoFilterItem;

public final class VideoFilterAdapter extends AsyncListDifferDelegationAdapter<VideoFilterItem> {
    public VideoFilterAdapter(DiffItemCallback callback) {
        super(callback);
    }

    public final AdapterDelegatesManager<List<VideoFilterItem>> getDelegates() {
        return delegatesManager;
    }
}
