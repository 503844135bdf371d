/*
 * Provides a shared two-argument factory that takes a LayoutInflater and a parent ViewGroup and
 * inflates an ItemEvleTroCategoryBinding; both arguments are null-checked first.
 */
package evletro;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.ItemEvleTroCategoryBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryBindingFactory extends Lambda implements Function2 {
    public static final CategoryBindingFactory instance = new CategoryBindingFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The casts run before the null checks, so an argument of the wrong type fails with
        // ClassCastException rather than a null-parameter error.
        return ItemEvleTroCategoryBinding.inflate(layoutInflater, viewGroup);
    }

    public CategoryBindingFactory(int i) {
        super(i);
    }
}
