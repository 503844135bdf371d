package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.ShimmerTitleBinding;

/**
 * Inflates the shimmer title binding used while the categories block is loading.
 */
public final class LoadingInflater extends rh.l_2 implements qh.p_2 {
    public static final LoadingInflater instance = new LoadingInflater(2);

    public LoadingInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object D(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        rh.j_2.f(layoutInflater, "layoutInflater");
        rh.j_2.f(viewGroup, "parent");
        ShimmerTitleBinding inflate = ShimmerTitleBinding.inflate(layoutInflater, viewGroup);
        return inflate;
    }
}
