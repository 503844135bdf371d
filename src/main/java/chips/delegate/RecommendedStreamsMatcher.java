/*
 * Matches rows for the recommended-streams delegate. It returns true only when the item is a
 * SubscriptionsBlock.RecommendedStreams; the list is only null-checked and the position only
 * unboxed.
 */
package chips.delegate;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class RecommendedStreamsMatcher extends Lambda implements Function3 {

    @Override
    public final Object invoke(Object subscriptionsBlock, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // A null item gives false, as instanceof does for null.
        return subscriptionsBlock instanceof SubscriptionsBlock.RecommendedStreams;
    }

    public RecommendedStreamsMatcher(int arity) {
        super(arity);
    }
}
