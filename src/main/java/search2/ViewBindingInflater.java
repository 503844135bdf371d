/*
 * Creates the binding for the loading placeholder row by passing the given inflater and parent to
 * ItemBlockLoadingBinding.inflate.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingInflater extends Lambda<ItemBlockLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemBlockLoadingBinding> {
    /**
     * Shared stateless instance. Arity 2 matches the inflater and parent arguments.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater(2);

    public ViewBindingInflater(int arity) {
        super(arity);
    }

    @Override
    public final ItemBlockLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemBlockLoadingBinding.inflate(layoutInflater, parent);
    }
}
