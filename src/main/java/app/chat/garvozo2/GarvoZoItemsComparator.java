/*
 * Compares an old and a new GarvoZoItem and returns true when both have the same concrete class,
 * ignoring their contents. For example, two items of one subclass with different data still match.
 */
package app.chat.garvozo2;

import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class GarvoZoItemsComparator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final GarvoZoItemsComparator INSTANCE = new GarvoZoItemsComparator(2);

    public GarvoZoItemsComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        GarvoZoItem garvoZoItem = (GarvoZoItem) o;
        GarvoZoItem garvoZoItem2 = (GarvoZoItem) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garvoZoItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garvoZoItem2, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(garvoZoItem.getClass(), garvoZoItem2.getClass());
    }
}
