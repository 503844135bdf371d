/*
 * Comparison function that LoadingCategoriesAdapter passes to createDiffItemCallback. It returns
 * true only when the two placeholder kinds have different ordinals, so ONE_SHORT_LINE against
 * TWO_LINES gives true and the same kind twice gives false.
 */
package app.dashboard.delegates;

import dashboard.categories.CategoryPlaceholder;

public final class LoadingItemDiff extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingItemDiff instance = new LoadingItemDiff(2);

    public LoadingItemDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object oldObject, Object newObject) {
        CategoryPlaceholder.CategoryItemKind oldItem = (CategoryPlaceholder.CategoryItemKind) oldObject;
        CategoryPlaceholder.CategoryItemKind newItem = (CategoryPlaceholder.CategoryItemKind) newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.ordinal() != newItem.ordinal();
    }
}
