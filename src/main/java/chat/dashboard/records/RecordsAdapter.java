/*
 * Delegation adapter for Record items. AsyncListDiffer diffs its list updates off the main thread
 * using the supplied item callback.
 */
package chat.dashboard.records;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.record.Record;

public final class RecordsAdapter extends AsyncListDifferDelegationAdapter<Record> {
    public RecordsAdapter(DiffItemCallback callback) {
        super((DiffUtil.ItemCallback) callback);
    }
}
