/*
 * Decides whether a list item is the not-authorized block, so that the sign-in delegate handles
 * it. The list argument must be non-null, while a null item returns false instead of throwing.
 */
package app.ui.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class NotAuthorizedPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof SubscriptionsBlock.NotAuthorizedBlock);
    }

    public NotAuthorizedPredicate(int arity) {
        super(arity);
    }
}
