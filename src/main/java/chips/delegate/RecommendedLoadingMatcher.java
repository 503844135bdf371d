/*
 * Decides whether the loading delegate handles an item. It returns true only when the item is a
 * SubscriptionsBlock.RecommendedStreamsLoading; the list and the position do not affect the
 * result.
 */
package chips.delegate;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class RecommendedLoadingMatcher extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object subscriptionsBlock, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return subscriptionsBlock instanceof SubscriptionsBlock.RecommendedStreamsLoading;
    }

    public RecommendedLoadingMatcher(int arity) {
        super(arity);
    }
}
