/*
 * Kotlin function object that inflates a stream-card view binding from a layout inflater and a
 * parent view group. One shared instance is created when the class loads and is reused for every
 * call.
 */
package feed.stream.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemTvStreamBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInflater extends Lambda implements Function2 {
    
    public static final BindingInflater instance;
    static {
        // Arity 2 matches the two arguments that invoke casts and checks.
        instance = new BindingInflater(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final LayoutInflater layoutInflater = (LayoutInflater)o;
        final ViewGroup viewGroup = (ViewGroup)o2;
        // A null inflater or parent throws here, before any inflation happens.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return ItemTvStreamBinding.inflate(layoutInflater, viewGroup);
    }

    public BindingInflater(int arity) {
        super(arity);
    }
}
