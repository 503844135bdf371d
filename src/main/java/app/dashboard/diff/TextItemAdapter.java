package app.dashboard.diff;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import feed.FeedItem;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

/**
 * Adapter over feed items; diffing is delegated to the given callback.
 */
public final class TextItemAdapter extends AsyncListDifferDelegationAdapter<FeedItem> {
    public TextItemAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
