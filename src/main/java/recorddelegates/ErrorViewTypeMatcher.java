/*
 * Inflates the ListingLoadingBinding row for an adapter delegate through one shared, stateless
 * INSTANCE. The untyped arguments are cast to the inflater and the parent view group first.
 */
package recorddelegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import databinding.ListingLoadingBinding;

public final class ErrorViewTypeMatcher extends Lambda implements Function2 {

    public static final ErrorViewTypeMatcher INSTANCE = new ErrorViewTypeMatcher(2);

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        // With false, the row is not attached to the parent here; the parent only supplies its
        // layout params.
        return ListingLoadingBinding.inflate(inflater, parent, false);
    }

    public ErrorViewTypeMatcher(int arity) {
        super(arity);
    }
}
