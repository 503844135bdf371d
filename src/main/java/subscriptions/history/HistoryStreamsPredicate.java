/*
 * A delegate-matching predicate that returns true only when the item is a
 * SubscriptionsBlock.HistoryStreams. A null item gives false, while a null list or a non-Number
 * position throws first.
 */
package subscriptions.history;

import java.util.List;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryStreamsPredicate extends Lambda implements Function3 {

    public HistoryStreamsPredicate(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof SubscriptionsBlock.HistoryStreams;
    }
}
