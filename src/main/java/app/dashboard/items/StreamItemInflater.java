/*
 * A stateless two-argument function, shared through INSTANCE, that inflates an ItemTvStreamBinding
 * for the given parent ViewGroup with the given LayoutInflater.
 */
package app.dashboard.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemTvStreamBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamItemInflater
    extends Lambda
    implements Function2 {

    public static final StreamItemInflater INSTANCE = new StreamItemInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts run before the null checks, so a wrong type fails with ClassCastException and
        // a null fails with a message naming layoutInflater or parent.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemTvStreamBinding.inflate(layoutInflater, viewGroup);
    }

    public StreamItemInflater(int arity) {
        super(arity);
    }
}
