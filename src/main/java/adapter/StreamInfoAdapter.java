/*
 * Shows box items through adapter delegates, diffing each new list asynchronously with the given
 * callback.
 */
package adapter;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

import app.progress.views.BoxItem;
import app.ui.DiffItemCallback;

public final class StreamInfoAdapter extends AsyncListDifferDelegationAdapter<BoxItem> {
    /**
     * Exposes the base class's delegate manager so that delegates can be registered from outside.
     */
    public final AdapterDelegatesManager<List<BoxItem>> delegates = delegatesManager;

    public StreamInfoAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
