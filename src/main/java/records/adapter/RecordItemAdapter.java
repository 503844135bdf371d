/*
 * RecyclerView adapter for RecordItem lists that diffs each submitted list off the main thread
 * with the given callback and routes every item to a registered adapter delegate.
 */
package records.adapter;

import androidx.recyclerview.widget.DiffUtil;
import live.sollevel.records.presentation.delegate.RecordItem;

import app.ui.DiffItemCallback;

public final class RecordItemAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<RecordItem> {

    public RecordItemAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /**
     * Exposes the superclass manager so that delegates can be registered on it from outside.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<RecordItem>> delegatesManager = super.delegatesManager;
}
