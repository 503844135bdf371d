package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

/**
 * Адаптер блоков подписок без зарегистрированных делегатов.
 */
public final class SubscriptionsBlockDelegate extends AsyncListDifferDelegationAdapter<SubscriptionsBlock> {

    /**
     * Only the diff callback is passed up; this adapter adds no delegates of its own.
     */
    public SubscriptionsBlockDelegate(DiffItemCallback diffCallback) {
        super((DiffUtil.ItemCallback) diffCallback);
    }

    /** The base's delegates, open to the tablet screen that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<SubscriptionsBlock>> delegates = super.delegatesManager;
}
