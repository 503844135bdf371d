/*
 * AsyncListDifferDelegationAdapter for ReactionCount items. List diffing is driven by the given
 * DiffItemCallback.
 */
package chat.banners.reactions;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import founder.service.api.catalog.dto.ReactionCount;

/**
 * ReactionAdapter class
 */
public final class ReactionAdapter extends AsyncListDifferDelegationAdapter<ReactionCount> {

    /**
     * Constructor of ReactionAdapter class
     */
    public ReactionAdapter(DiffItemCallback diffItemCallback) {
        // The callback must also be a DiffUtil.ItemCallback, or this cast throws
        // ClassCastException.
        super((DiffUtil.ItemCallback) diffItemCallback);
    }
}
