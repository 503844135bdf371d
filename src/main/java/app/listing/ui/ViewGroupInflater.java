/*
 * Stateless factory that inflates a StreamBlockBinding for a given LayoutInflater and parent
 * ViewGroup, the same work LayoutInflaterFactory does. Its single INSTANCE can be shared across
 * delegates because it holds no state.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.StreamBlockBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function2 {
    /**
     * 2 is the arity passed to Lambda, matching the two-argument invoke.
     */
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(2);

    public ViewGroupInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return StreamBlockBinding.inflate(layoutInflater, viewGroup);
    }
}
