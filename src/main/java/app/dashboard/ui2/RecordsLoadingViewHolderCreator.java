package app.dashboard.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

public final class RecordsLoadingViewHolderCreator extends rh.l_2 implements qh.p_2 {
    /**
     * Shared instance; arity 2 matches the inflater and parent that D takes.
     */
    public static final RecordsLoadingViewHolderCreator instance = new RecordsLoadingViewHolderCreator(2);

    public RecordsLoadingViewHolderCreator(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(parent, "parent");
        // Returns ItemListLoadingBinding, not TvListBinding, so code casting a binding to
        // TvListBinding must not receive these.
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
