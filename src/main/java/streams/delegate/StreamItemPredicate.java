/*
 * A three-argument Kotlin function of item, list and position, returned as a boxed Boolean; the
 * position is ignored.
 */
package streams.delegate;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

/**
 * Matches a LiveStreams block on the tablet subscriptions list.
 */
public final class StreamItemPredicate extends Lambda implements Function3 {
    public StreamItemPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // A null list throws here even though only the item is tested.
        Intrinsics.checkNotNullParameter((List) items, "<anonymous parameter 1>");
        return Boolean.valueOf(item instanceof SubscriptionsBlock.LiveStreams);
    }
}
