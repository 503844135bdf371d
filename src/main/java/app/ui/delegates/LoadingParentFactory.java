/*
 * Derives a LayoutInflater from the parent view's context for the loading-heading row, so its
 * views pick up that context's theme. It is stateless and shared as a single instance, and it
 * throws on a null parent.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingParentFactory extends Lambda implements Function1 {
    public static final LoadingParentFactory INSTANCE = new LoadingParentFactory(1);

    public LoadingParentFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ViewGroup parent = (ViewGroup) o;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
