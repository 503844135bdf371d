/*
 * Two-argument comparison over loading item kinds that looks only at the ordinal of each kind. It
 * is shared as one instance.
 */
package dashboard.categories;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function2
public final class LoadingItemDiffCallback extends Lambda<Boolean> implements Function2<LoadingItem.CategoryItemKind, LoadingItem.CategoryItemKind, Boolean> {
    public static final LoadingItemDiffCallback INSTANCE = new LoadingItemDiffCallback(2);

    public LoadingItemDiffCallback(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(LoadingItem.CategoryItemKind categoryItemKind, LoadingItem.CategoryItemKind categoryItemKind2) {
        LoadingItem.CategoryItemKind categoryItemKind3 = categoryItemKind;
        LoadingItem.CategoryItemKind categoryItemKind4 = categoryItemKind2;
        Intrinsics.checkNotNullParameter(categoryItemKind3, "oldItem");
        // Both kinds must be non-null, so passing null throws before any ordinal is read.
        Intrinsics.checkNotNullParameter(categoryItemKind4, "newItem");
        return Boolean.valueOf(categoryItemKind3.ordinal() != categoryItemKind4.ordinal());
    }
}
