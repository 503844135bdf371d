/*
 * Maps a parent ViewGroup to a LayoutInflater obtained from that parent's context, so inflated
 * rows use the parent's resources and theme. A null or non-ViewGroup argument fails at the cast or
 * the call.
 */
package app.records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda implements Function1 {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory(1);

    @Override
    public final Object invoke(Object parent) {
        ViewGroup parent2 = (ViewGroup) parent;
        return LayoutInflater.from(parent2.getContext());
    }

    public ParentInflaterFactory(int arity) {
        super(arity);
    }
}
