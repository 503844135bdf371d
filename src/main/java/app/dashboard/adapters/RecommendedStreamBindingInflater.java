package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.ItemRecommendedStreamBinding;

public final class RecommendedStreamBindingInflater extends rh.l_2 implements qh.p_2 {

    public static final RecommendedStreamBindingInflater INSTANCE = new RecommendedStreamBindingInflater(2);

    /**
     * Creates an ItemRecommendedStreamBinding. The LayoutInflater must come first and the parent
     * second; swapping them makes the casts throw ClassCastException.
     */
    @Override
    public final Object D(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        rh.j_2.f(layoutInflater2, "layoutInflater");
        rh.j_2.f(parent, "parent");
        return ItemRecommendedStreamBinding.inflate(layoutInflater2, parent);
    }

    public RecommendedStreamBindingInflater(int arity) {
        super(arity);
    }
}
