/*
 * Stateless inflate step for the full-screen error row. The single INSTANCE serves as the binding
 * factory of the error delegate in ZentaTraPresenter, and both the inflater and the parent must be
 * non-null.
 */
package zentatra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemFullscreenErrorBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorBindingFactory extends Lambda<ItemFullscreenErrorBinding> implements Function2<LayoutInflater, ViewGroup, ItemFullscreenErrorBinding> {
    /**
     * The arity given to the constructor is 2, matching the two inputs: the inflater and the
     * parent.
     */
    public static final ErrorBindingFactory INSTANCE = new ErrorBindingFactory(2);

    @Override // kotlin.jvm.functions.Function2
    public final ItemFullscreenErrorBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemFullscreenErrorBinding.inflate(layoutInflater, parent);
    }

    public ErrorBindingFactory(int i) {
        super(i);
    }
}
