/*
 * Selects the offline blogs block row type: true only when the item is a
 * SubscriptionsBlock.OfflineBlogs, regardless of position, while a null list fails the parameter
 * check.
 */
package app.dashboard.ui;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class OfflineBlogsPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof SubscriptionsBlock.OfflineBlogs);
    }

    public OfflineBlogsPredicate(int i) {
        super(i);
    }
}
