/*
 * Inflates the category search row's binding from a LayoutInflater and its parent ViewGroup. One
 * shared stateless INSTANCE serves every call.
 */
package search2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemCategorySearchBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterBindingFactory extends Lambda implements Function2 {

    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    public static final LayoutInflaterBindingFactory INSTANCE = new LayoutInflaterBindingFactory(2);

    public LayoutInflaterBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Both arguments are checked before inflating; a wrong type already fails at the casts
        // above.
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemCategorySearchBinding.inflate(layoutInflater, viewGroup);
    }
}
