/*
 * Selects the loading block row type: true only when the item is a
 * SubscriptionsBlock.OfflineBlogsLoading, whatever its position.
 */
package app.dashboard.ui;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class OfflineBlogsLoadingPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // The list must be non-null even though only the item's type decides the result.
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
        return Boolean.valueOf(obj instanceof SubscriptionsBlock.OfflineBlogsLoading);
    }

    public OfflineBlogsLoadingPredicate(int i) {
        super(i);
    }
}
