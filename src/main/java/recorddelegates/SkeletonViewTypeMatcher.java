/*
 * Inflates the same ItemListLoadingBinding as SkeletonTypeMatcher, through its own shared
 * INSTANCE. It names the cast inflater and parent before making the two-argument inflate call.
 */
package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemListLoadingBinding;

public final class SkeletonViewTypeMatcher extends Lambda implements Function2 {

    public static final SkeletonViewTypeMatcher INSTANCE = new SkeletonViewTypeMatcher(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        // An argument of the wrong type fails here with a ClassCastException.
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        return ItemListLoadingBinding.inflate(inflater, parent);
    }

    public SkeletonViewTypeMatcher(int arity) {
        super(arity);
    }
}
