/*
 * Inflates a ShimmerTitleBinding, the binding type that LoadingTitleHider works on, from a
 * LayoutInflater and the parent group. One shared instance is exposed for delegates.
 */
package app.dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.ShimmerTitleBinding;

public final class LoadingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingInflater instance = new LoadingInflater(2);

    public LoadingInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterObject, Object parentObject) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterObject;
        ViewGroup viewGroup = (ViewGroup) parentObject;
        // A null inflater or parent throws before inflation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ShimmerTitleBinding inflate = ShimmerTitleBinding.inflate(layoutInflater, viewGroup);
        return inflate;
    }
}
