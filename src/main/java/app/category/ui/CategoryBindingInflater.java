/*
 * Stateless factory that inflates the category search item binding from a LayoutInflater and a
 * parent ViewGroup. It checks that both are non-null, and its single INSTANCE serves every holder.
 */
package app.category.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemCategorySearchBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryBindingInflater extends Lambda implements Function2 {
    
    /**
     * Arity 2 matches the argument order that invoke expects, inflater first and parent second;
     * passing them the other way round fails the casts.
     */
    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater(2);
    
    public CategoryBindingInflater(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemCategorySearchBinding.inflate(layoutInflater, viewGroup);
    }
}
