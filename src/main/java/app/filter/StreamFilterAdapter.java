/*
 * A recycler adapter for StreamFilterItem lists that diffs submitted lists through the given
 * callback and builds rows through adapter delegates.
 */
package app.filter;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import java.util.List;

public final class StreamFilterAdapter extends AsyncListDifferDelegationAdapter<StreamFilterItem> {
    public StreamFilterAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /**
     * Gives outside code the delegates manager that the superclass uses to create and bind rows.
     */
    public final AdapterDelegatesManager<List<StreamFilterItem>> getDelegates() {
        return delegatesManager;
    }
}
