/*
 * Inflater function for an adapter delegate: given a LayoutInflater and a parent, both required
 * non-null, it returns ItemListLoadingBinding.inflate for that parent. The single INSTANCE can be
 * shared because the function keeps no state.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamsInflater extends Lambda implements Function2 {
    public static final StreamsInflater INSTANCE = new StreamsInflater(2);

    public StreamsInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, viewGroup);
    }
}
