/*
 * Tells list diffing whether two subscription-level entries are the same row, by comparing the ids
 * of their subscription levels.
 */
package changeaccess.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;

public final class SubscriptionLevelDiffCallback extends Lambda<Boolean> implements Function2<ChangeAccessStore.SubscriptionLevel, ChangeAccessStore.SubscriptionLevel, Boolean> {

    public static final SubscriptionLevelDiffCallback INSTANCE = new SubscriptionLevelDiffCallback(2);

    public SubscriptionLevelDiffCallback(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(ChangeAccessStore.SubscriptionLevel s, ChangeAccessStore.SubscriptionLevel newItem) {
        Intrinsics.checkNotNullParameter(s, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Only the ids count here. For example, two entries with id 5 match even when one is
        // checked and the other is not. Intrinsics.areEqual also treats two null ids as equal.
        return Intrinsics.areEqual(s.getSubscriptionsLevel().getId(), newItem.getSubscriptionsLevel().getId());
    }

}
