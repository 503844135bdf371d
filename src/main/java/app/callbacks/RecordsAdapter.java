package app.callbacks;

import live.sollevel.models.domain.record.Record;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

/**
 * Adapter for record items, compared with the given diff callback.
 */
public final class RecordsAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Record> {

    public RecordsAdapter(DiffItemCallback diffCallback) {
        // The diff callback is handed to the base adapter unchanged.
        super((DiffUtil.ItemCallback) diffCallback);
    }

    /** Registers a delegate on this adapter (the nested list's delegates are added after construction). */
    public final void addDelegate(com.hannesdorfmann.adapterdelegates4.AdapterDelegate delegate) {
        this.delegatesManager.addDelegate(delegate);
    }
}
