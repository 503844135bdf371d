/*
 * Stateless factory that inflates a StreamBlockBinding from a LayoutInflater and a parent
 * ViewGroup. ListingAdapter passes its single INSTANCE to two of its delegates.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.StreamBlockBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance serves every delegate; 2 is the arity handed to Lambda,
     * matching the two-argument invoke.
     */
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory(2);

    public LayoutInflaterFactory(int i) {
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
