/*
 * Layout factory that inflates a ShimmerTitleBinding for a given inflater and parent. It holds no
 * state, so a single shared INSTANCE of arity two is enough.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.ShimmerTitleBinding;

public final class LoadingBinderInflater extends Lambda implements Function2 {

    public static final LoadingBinderInflater INSTANCE = new LoadingBinderInflater(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Null arguments throw here, before any inflation takes place.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ShimmerTitleBinding.inflate(layoutInflater, viewGroup);
    }

    public LoadingBinderInflater(int i) {
        super(i);
    }

}
