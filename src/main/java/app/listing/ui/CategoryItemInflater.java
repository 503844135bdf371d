package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemCategoryBinding;

public final class CategoryItemInflater extends rh.l_2 implements qh.p_2 {

    public static final CategoryItemInflater INSTANCE = new CategoryItemInflater(2);

    public CategoryItemInflater(int i) {
        super(i);
    }

    /**
     * Inflates the category cell into the given parent. Arguments are cast to LayoutInflater and
     * ViewGroup, so other types throw ClassCastException.
     */
    @Override
    public Object D(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(viewGroup, "viewGroup");
        return ItemCategoryBinding.inflate(layoutInflater, viewGroup);
    }
}
