package live.sollevel.records.presentation.delegate;

import app.ui.DiffItemCallback;
import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Adds nothing beyond fixing the item type to RecordItem and passing the diff callback through.
 */
public final class RecordAdapter extends AsyncListDifferDelegationAdapter<RecordItem> {
    public RecordAdapter(DiffItemCallback callback) {
        super((DiffUtil.ItemCallback) callback);
    }
}
