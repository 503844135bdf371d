/*
 * Tells whether a list item is a RecommendedStreams block, and only the item decides the answer.
 * items must be a non-null List and position a Number, or the call throws before answering.
 */
package app.dashboard.blogs;

import java.util.List;

import live.sollevel.subscriptions.domain.SubscriptionsBlock;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendedStreamsFilter extends Lambda implements Function3 {
    public RecommendedStreamsFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof SubscriptionsBlock.RecommendedStreams;
    }
}
