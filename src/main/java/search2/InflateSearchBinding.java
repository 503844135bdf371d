/*
 * Singleton two-argument lambda that inflates an ItemBlockLoadingBinding from a layout inflater
 * and a parent view group, so an adapter delegate can create its item views. Both arguments are
 * null-checked before inflation, and arguments of the wrong types fail at the casts.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflateSearchBinding extends Lambda implements Function2 {
    public static final InflateSearchBinding INSTANCE = new InflateSearchBinding(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup viewGroup = (ViewGroup) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater, viewGroup);
    }

    public InflateSearchBinding(int arity) {
        super(arity);
    }
}
