/*
 * Maps a parent ViewGroup to a LayoutInflater from the parent's Context, held as one shared
 * instance. SmilesViewDelegate gives it to the loading-smile-image delegate. An argument that is
 * not a ViewGroup fails the cast with ClassCastException.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CategoryParentLayoutInflater extends Lambda implements Function1 {
    public static final CategoryParentLayoutInflater instance = new CategoryParentLayoutInflater(1);

    @Override
    public final Object invoke(Object o) {
        return LayoutInflater.from(((ViewGroup) o).getContext());
    }

    public CategoryParentLayoutInflater(int arity) {
        super(arity);
    }
}
