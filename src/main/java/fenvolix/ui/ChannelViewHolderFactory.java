/*
 * Creates an ItemFullscreenErrorBinding from an inflater and its parent after null-checking both.
 * The shared INSTANCE holds no state.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemFullscreenErrorBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelViewHolderFactory extends Lambda<ItemFullscreenErrorBinding> implements Function2<LayoutInflater, ViewGroup, ItemFullscreenErrorBinding> {
    public static final ChannelViewHolderFactory INSTANCE = new ChannelViewHolderFactory(2);

    public ChannelViewHolderFactory(int arity) {
        super(arity);
    }

    @Override
    public final ItemFullscreenErrorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // A null argument throws here, with its parameter name in the message, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        return ItemFullscreenErrorBinding.inflate(layoutInflater2, viewGroup2);
    }
}
