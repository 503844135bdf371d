package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

import qh.Function2;

import rh.Intrinsics;
import rh.Lambda;

public final class StreamsInflater extends Lambda implements Function2 {
    public static final StreamsInflater INSTANCE = new StreamsInflater(2);

    public StreamsInflater(int i) {
        super(i);
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.f(layoutInflater, "layoutInflater");
        Intrinsics.f(viewGroup, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, viewGroup);
    }
}
