/*
 * Stateless singleton that turns a parent ViewGroup into a LayoutInflater built from that parent's
 * context, so inflated rows take on the parent's theme.
 */
package app.category.ui;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoryInflater extends Lambda implements Function1 {
    
    public static final CategoryInflater INSTANCE = new CategoryInflater(1);
    
    public CategoryInflater(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Returns a LayoutInflater for the parent's context.
        return android.view.LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
