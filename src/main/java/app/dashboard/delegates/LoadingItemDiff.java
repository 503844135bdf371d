package app.dashboard.delegates;

import dashboard.categories.CategoryPlaceholder;

/**
 * Compares placeholder kinds by enum ordinal alone, with no other fields involved. Both arguments
 * must be non-null kinds.
 */
public final class LoadingItemDiff extends rh.l_2 implements qh.p_2 {
    public static final LoadingItemDiff instance = new LoadingItemDiff(2);

    public LoadingItemDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object oldObject, Object newObject) {
        CategoryPlaceholder.CategoryItemKind oldItem = (CategoryPlaceholder.CategoryItemKind) oldObject;
        CategoryPlaceholder.CategoryItemKind newItem = (CategoryPlaceholder.CategoryItemKind) newObject;
        rh.j_2.f(oldItem, "oldItem");
        rh.j_2.f(newItem, "newItem");
        return oldItem.ordinal() != newItem.ordinal();
    }
}
