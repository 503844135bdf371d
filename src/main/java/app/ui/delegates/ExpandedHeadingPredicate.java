/*
 * Matches heading items that are in loading state, so the loading-heading layout is chosen for
 * them. A non-heading or null item yields false, while a null list throws.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class ExpandedHeadingPredicate extends Lambda implements Function3 {
    public ExpandedHeadingPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf((item instanceof SubscriptionsBlock.Heading) && ((SubscriptionsBlock.Heading) item).isLoading());
    }
}
