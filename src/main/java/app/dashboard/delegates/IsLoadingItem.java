/*
 * Predicate used by LoadingCategoriesAdapter that accepts any
 * CategoryPlaceholder.CategoryItemKind. The decision rests on the item's type alone.
 */
package app.dashboard.delegates;

import java.util.List;

import dashboard.categories.CategoryPlaceholder;

public final class IsLoadingItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public IsLoadingItem(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof CategoryPlaceholder.CategoryItemKind;
    }
}
