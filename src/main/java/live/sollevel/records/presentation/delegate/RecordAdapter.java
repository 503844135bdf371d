package live.sollevel.records.presentation.delegate;

import app.ui.DiffItemCallback;
import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import java.util.List;

/**
 * Adds nothing beyond fixing the item type to RecordItem and passing the diff callback through.
 */
public final class RecordAdapter extends AsyncListDifferDelegationAdapter<RecordItem> {
    public RecordAdapter(DiffItemCallback callback) {
        super((DiffUtil.ItemCallback) callback);
        this.delegates = delegatesManager;
    }

    /** The adapter's delegate registry, which the records view fills. */
    public final AdapterDelegatesManager<List<RecordItem>> delegates;

    /** Hands a new list to the differ. */
    public final void submitList(List<RecordItem> items) {
        setItems(items);
    }
}
