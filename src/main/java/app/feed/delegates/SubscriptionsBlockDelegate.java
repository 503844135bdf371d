package app.feed.delegates;

import rf.DelegatesAdapter;
import app.ui.DiffItemCallback;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

/**
 * Адаптер блоков подписок без зарегистрированных делегатов.
 */
public final class SubscriptionsBlockDelegate extends DelegatesAdapter<SubscriptionsBlock> {

    /**
     * Only the diff callback is passed up; this adapter adds no delegates of its own.
     */
    public SubscriptionsBlockDelegate(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
