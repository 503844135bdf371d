/*
 * Inflates the recommended stream card binding, ItemRecommendedStreamBinding, from a
 * LayoutInflater and the parent ViewGroup; it holds no state, so the single INSTANCE is shared.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ItemRecommendedStreamBinding;

public final class RecommendedStreamBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final RecommendedStreamBindingInflater INSTANCE = new RecommendedStreamBindingInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // The casts above run first, so a wrong argument type fails with ClassCastException before
        // these null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemRecommendedStreamBinding.inflate(layoutInflater2, parent);
    }

    public RecommendedStreamBindingInflater(int arity) {
        super(arity);
    }
}
