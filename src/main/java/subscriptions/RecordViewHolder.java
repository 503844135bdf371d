package subscriptions;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.record.Record;

/**
 * List adapter for Record items inside a history-streams row.
 */
public final class RecordViewHolder extends AsyncListDifferDelegationAdapter<Record> {
    public RecordViewHolder(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The base's delegates, open to the grid that registers the record delegate. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Record>> delegatesManager = super.delegatesManager;
}
