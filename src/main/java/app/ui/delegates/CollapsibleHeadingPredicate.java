/*
 * Matches heading items that are not in loading state. Among headings it is the exact complement
 * of the predicate that matches loading headings. It keeps no state, so one shared instance serves
 * every caller.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class CollapsibleHeadingPredicate extends Lambda implements Function3 {
    public static final CollapsibleHeadingPredicate INSTANCE = new CollapsibleHeadingPredicate(3);

    public CollapsibleHeadingPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object items, Object position) {
        SubscriptionsBlock item = (SubscriptionsBlock) o;
        List list = (List) items;
        ((Number) position).intValue();
        // Unlike the other predicates here, a null item throws at this check before the instanceof
        // test runs.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf((item instanceof SubscriptionsBlock.Heading) && !((SubscriptionsBlock.Heading) item).isLoading());
    }
}
