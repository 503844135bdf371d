/*
 * Inflates the loading row used for PagingLoading items, with the given inflater and parent list.
 * It holds no state, so the single INSTANCE serves the paging delegate in ZentaTraPresenter. Both
 * arguments must be non-null, or the call throws.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagingBindingFactory extends Lambda<ItemBlockLoadingBinding> implements Function2<LayoutInflater, ViewGroup, ItemBlockLoadingBinding> {
    public static final PagingBindingFactory INSTANCE = new PagingBindingFactory(2);

    @Override // kotlin.jvm.functions.Function2
    public final ItemBlockLoadingBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater, parent);
    }

    public PagingBindingFactory(int i) {
        super(i);
    }
}
