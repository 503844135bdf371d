package app.dashboard.adapters;

import android.view.View;
import android.widget.ImageView;

import app.dashboard.items.CommonItemBinding;

import live.vkplay.commonui.views.ViewersCounter;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import app.evlario.EvlaRioBinding;

public final class ViewersCounterDelegate extends Lambda implements Function1 {
    public ViewersCounterDelegate() {
        super(1);
    }

    @Override // qh.Function1
    public final Object invoke(Object obj) {
        j5.a_2 viewBinding = (j5.a_2) obj;
        Intrinsics.f(viewBinding, "$this$commonItemDelegate");
        EvlaRioBinding binding = (EvlaRioBinding) StreamViewHolderFactory.instance.invoke(viewBinding);
        ImageView preview = binding.preview;
        ViewersCounter viewers = binding.viewers;
        View root = binding.root;
        return new CommonItemBinding(root, preview, viewers);
    }
}
