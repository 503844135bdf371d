/*
 * Layout factory that inflates an ItemListLoadingBinding for a given inflater and parent. One
 * stateless INSTANCE of arity two is shared by all callers.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingInflater extends Lambda implements Function2 {

    public static final LoadingInflater INSTANCE = new LoadingInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Null arguments are rejected here, before the layout is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, viewGroup);
    }

    public LoadingInflater(int i) {
        super(i);
    }

}
