/*
 * Picks the history-streams delegate. It returns true only when the item is a
 * SubscriptionsBlock.HistoryStreams, and it ignores the list and the position.
 */
package subscriptions;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class HistoryStreamsPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public Boolean invoke(Object o, List<? extends Object> objects, Integer num) {
        // The position is unboxed only, so a null Integer throws before any type check.
        num.intValue();
        Intrinsics.checkNotNullParameter(objects, "$noName_1");
        return Boolean.valueOf(o instanceof SubscriptionsBlock.HistoryStreams);
    }

    public HistoryStreamsPredicate(int arity) {
        super(arity);
    }
}
