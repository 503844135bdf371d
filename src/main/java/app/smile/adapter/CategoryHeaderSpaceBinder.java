/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's Context. It is one shared
 * instance, and SmilesViewDelegate passes it as the last argument of the category-header-space
 * delegate.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CategoryHeaderSpaceBinder extends Lambda implements Function1 {
    public static final CategoryHeaderSpaceBinder instance = new CategoryHeaderSpaceBinder(1);

    @Override
    public final Object invoke(Object o) {
        return LayoutInflater.from(((ViewGroup) o).getContext());
    }

    public CategoryHeaderSpaceBinder(int arity) {
        super(arity);
    }
}
