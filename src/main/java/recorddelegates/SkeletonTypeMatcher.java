/*
 * Builds the skeleton row's binding for an adapter delegate from an untyped inflater and parent,
 * through one shared stateless instance.
 */
package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.binding.items.ItemListLoadingBinding;

/** Inflates the loading skeleton of the records list. */
public final class SkeletonTypeMatcher extends Lambda implements Function2 {
    public static final SkeletonTypeMatcher INSTANCE = new SkeletonTypeMatcher(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        // Unlike the record row's factory, no attach flag is passed here; the binding's
        // two-argument inflate is used.
        return ItemListLoadingBinding.inflate((LayoutInflater) layoutInflater, (ViewGroup) viewGroup);
    }

    public SkeletonTypeMatcher(int arity) {
        super(arity);
    }
}
