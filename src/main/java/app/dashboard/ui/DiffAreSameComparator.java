/*
 * Reports two LoadingItems as the same only when they are the same instance; equal but distinct
 * objects give false, and two nulls give true.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DiffAreSameComparator extends Lambda implements Function2 {
    public static final DiffAreSameComparator INSTANCE = new DiffAreSameComparator(2);

    public DiffAreSameComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf((LoadingItems.LoadingItem) obj == ((LoadingItems.LoadingItem) obj2));
    }
}
