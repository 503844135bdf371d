/*
 * Inflates the list binding for an offline blogs block from the given inflater and parent.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListBinding;

public final class OfflineBlogsBindingFactory extends Lambda implements Function2 {
    public static final OfflineBlogsBindingFactory INSTANCE = new OfflineBlogsBindingFactory(2);

    public OfflineBlogsBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // Both arguments are checked first, so a null inflater or parent fails with an error
        // naming it before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListBinding.inflate(layoutInflater, parent);
    }
}
