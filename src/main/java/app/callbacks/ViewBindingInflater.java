/*
 * Creates a record card's StreamCardBinding from an inflater and a parent. RecordsSectionDelegate
 * passes this to the record card delegate it registers. Both arguments are null-checked, and the
 * binding is returned as an untyped object.
 */
package app.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding2.StreamCardBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the record card binding into the given parent.
 */
public final class ViewBindingInflater extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 is the inflater plus the parent.
     */
    public static final ViewBindingInflater INSTANCE = new ViewBindingInflater(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup parentView = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parentView, "parent");

        // The card is inflated for the given parent; the binding's views are then filled by
        // RecordItemBinder.
        StreamCardBinding binding = StreamCardBinding.inflate(inflater, parentView);
        return binding;
    }

    public ViewBindingInflater(int arity) {
        super(arity);
    }
}
