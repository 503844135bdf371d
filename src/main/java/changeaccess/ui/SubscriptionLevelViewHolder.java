/*
 * A delegation adapter for subscription-level rows that diffs new lists asynchronously with the
 * item callback it is given. That callback is cast to DiffUtil.ItemCallback, so it must be one.
 */
package changeaccess.ui;

import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelViewHolder extends AsyncListDifferDelegationAdapter<ChangeAccessStore.SubscriptionLevel> {

    public SubscriptionLevelViewHolder(DiffItemCallback callback) {
        super((DiffUtil.ItemCallback) callback);
    }

    /**
     * Exposes the base adapter's delegate manager so that row delegates can be registered on it.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<ChangeAccessStore.SubscriptionLevel>> delegatesManager = super.delegatesManager;

}
