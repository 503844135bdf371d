/*
 * Reports two BoxBottomSheetItem values as matching when their itemId values are equal and ignores
 * title and icon; for example, two items with id 5 and different titles give true.
 */
package app.brisator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxItemDiffCallback extends Lambda implements Function2 {
    public static final BoxItemDiffCallback INSTANCE = new BoxItemDiffCallback(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object oldValue, Object newValue) {
        BoxBottomSheetItem oldItem = (BoxBottomSheetItem) oldValue;
        BoxBottomSheetItem newItem = (BoxBottomSheetItem) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Boolean.valueOf(oldItem.itemId == newItem.itemId);
    }

    public BoxItemDiffCallback(int i) {
        super(i);
    }
}
