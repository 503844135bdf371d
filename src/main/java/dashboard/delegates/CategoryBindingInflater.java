package dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletCategoryBinding;

public final class CategoryBindingInflater extends rh.l_2 implements qh.p_2<LayoutInflater, ViewGroup, TabletCategoryBinding> {
    /**
     * Arity 2 matches the layout inflater and parent taken by D. One stateless INSTANCE serves
     * every category row.
     */
    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater(2);

    public CategoryBindingInflater(int i) {
        super(i);
    }

    @Override
    public final TabletCategoryBinding D(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(viewGroup, "parent");
        return TabletCategoryBinding.inflate(layoutInflater, viewGroup);
    }
}
