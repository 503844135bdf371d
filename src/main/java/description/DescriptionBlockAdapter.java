/*
 * RecyclerView adapter for description blocks. AsyncListDifferDelegationAdapter diffs list updates
 * off the main thread using the given item callback, and view types come from the delegates added
 * to delegatesManager.
 */
package description;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.description.DescriptionCustomBlock;

public final class DescriptionBlockAdapter extends AsyncListDifferDelegationAdapter<DescriptionCustomBlock> {
    public DescriptionBlockAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<DescriptionCustomBlock>> delegatesManager = super.delegatesManager;
}
