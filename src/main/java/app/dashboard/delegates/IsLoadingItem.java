package app.dashboard.delegates;

import java.util.List;

import dashboard.categories.CategoryPlaceholder;

/**
 * Matches placeholder kinds by type only. The list and position never affect the result.
 */
public final class IsLoadingItem extends rh.l_2 implements qh.q_2 {
    public IsLoadingItem(int arity) {
        super(arity);
    }

    @Override
    public final Object v(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        rh.j_2.f(list, "$noName_1");
        return item instanceof CategoryPlaceholder.CategoryItemKind;
    }
}
