/*
 * Inflates the loading-state list binding for an offline blogs block, using the given inflater and
 * parent.
 */
package app.dashboard.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListLoadingBinding;

public final class OfflineBlogsLoadingBindingFactory extends Lambda implements Function2 {
    public static final OfflineBlogsLoadingBindingFactory INSTANCE = new OfflineBlogsLoadingBindingFactory(2);

    public OfflineBlogsLoadingBindingFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The inflater and parent are checked before ItemListLoadingBinding.inflate is reached, so
        // a null argument fails with a message naming the parameter instead of failing inside
        // inflation.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemListLoadingBinding.inflate(layoutInflater, parent);
    }
}
