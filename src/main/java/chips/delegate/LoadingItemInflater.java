/*
 * A shared two-argument function that inflates an ItemListLoadingBinding into the given parent.
 * The inflater and the parent are null-checked first and fail under the names layoutInflater and
 * parent.
 */
package chips.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemListLoadingBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemInflater extends Lambda implements Function2 {

    /**
     * The arity of 2 passed to Lambda matches invoke's two arguments.
     */
    public static final LoadingItemInflater INSTANCE = new LoadingItemInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater vh3 = (LayoutInflater) layoutInflater;
        ViewGroup vh4 = (ViewGroup) viewGroup;
        Intrinsics.checkNotNullParameter(vh3, "layoutInflater");
        Intrinsics.checkNotNullParameter(vh4, "parent");
        return ItemListLoadingBinding.inflate(vh3, vh4);
    }

    public LoadingItemInflater(int arity) {
        super(arity);
    }
}
