/*
 * Inflates an ItemListLoadingBinding into the given parent. It takes a layout inflater and the
 * parent view, and holds no state, so the shared INSTANCE can serve each call.
 */
package draviria.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemListLoadingBinding;

public final class StreamsLoadingViewHolderFactory extends Lambda implements Function2 {
    public static final StreamsLoadingViewHolderFactory INSTANCE = new StreamsLoadingViewHolderFactory(2);

    public StreamsLoadingViewHolderFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        // Arguments of the wrong type fail the casts above; a null inflater or parent throws here,
        // before anything is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater2, parent2);
    }
}
