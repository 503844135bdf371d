/*
 * Inflates a TvListBinding into the given parent from a layout inflater. It holds no state, so the
 * shared INSTANCE can serve each call that needs a Streams row created.
 */
package draviria.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.items.TvListBinding;

public final class StreamsViewHolderFactory extends Lambda implements Function2 {
    public static final StreamsViewHolderFactory INSTANCE = new StreamsViewHolderFactory(2);

    public StreamsViewHolderFactory(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        // Arguments of the wrong type fail the casts above; a null inflater or parent throws at
        // these checks, before inflation.
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return TvListBinding.inflate(layoutInflater2, parent2);
    }
}
