/*
 * Shared two-argument factory that inflates an OfflineBlogItemBinding from a layout inflater and a
 * parent view group.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.bindings.OfflineBlogItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineBindingFactory extends Lambda<OfflineBlogItemBinding> implements Function2<LayoutInflater, ViewGroup, OfflineBlogItemBinding> {
    public static final OfflineBindingFactory INSTANCE = new OfflineBindingFactory(2);

    @Override // kotlin.jvm.functions.Function2
    public final OfflineBlogItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup parent = viewGroup;
        // Both arguments are checked before inflating, so a null inflater or parent fails with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OfflineBlogItemBinding.inflate(inflater, parent);
    }

    /**
     * Arity 2 matches Function2.
     */
    public OfflineBindingFactory(int arity) {
        super(arity);
    }
}
