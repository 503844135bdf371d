package app.viewers;

import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Second comparator given to the diff callback. It compares an old and a new item with
 * Intrinsics.areEqual and returns that Boolean.
 */
public final class ViewersContentComparator extends Lambda implements Function2 {
    public static final ViewersContentComparator instance = new ViewersContentComparator(2);

    public ViewersContentComparator(int i) {
        super(i);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {

        ViewersItem viewersItem = (ViewersItem) obj;
        ViewersItem viewersItem2 = (ViewersItem) obj2;
        Intrinsics.checkNotNullParameter(viewersItem, "oldItem");
        Intrinsics.checkNotNullParameter(viewersItem2, "newItem");
        return Intrinsics.areEqual(viewersItem, viewersItem2);
    }
}
