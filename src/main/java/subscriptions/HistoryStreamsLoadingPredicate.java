/*
 * Picks the delegate for the loading state of history streams. It returns true only for a
 * SubscriptionsBlock.HistoryStreamsLoading item, whatever the list and position are.
 */
package subscriptions;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class HistoryStreamsLoadingPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends Object>, Integer, Boolean> {
    @Override
    public Boolean invoke(Object o, List<? extends Object> objects, Integer num) {
        // The position is unboxed and discarded, so a null Integer throws here instead of yielding
        // false.
        num.intValue();
        Intrinsics.checkNotNullParameter(objects, "<anonymous parameter 1>");
        return Boolean.valueOf(o instanceof SubscriptionsBlock.HistoryStreamsLoading);
    }

    public HistoryStreamsLoadingPredicate(int arity) {
        super(arity);
    }
}
