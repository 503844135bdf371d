/*
 * Turns a parent ViewGroup into a LayoutInflater from the parent's context. The argument must be a
 * non-null ViewGroup, otherwise the cast or getContext call throws.
 */
package app.records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentViewGroupFactory extends Lambda implements Function1 {
    public static final ParentViewGroupFactory INSTANCE = new ParentViewGroupFactory(1);

    @Override
    public final Object invoke(Object parent) {
        ViewGroup parent2 = (ViewGroup) parent;
        return LayoutInflater.from(parent2.getContext());
    }

    public ParentViewGroupFactory(int arity) {
        super(arity);
    }
}
