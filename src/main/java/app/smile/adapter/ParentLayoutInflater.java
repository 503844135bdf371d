/*
 * Maps a parent ViewGroup to a LayoutInflater from the parent's Context. It is one shared
 * instance, which SmilesViewDelegate uses for the smile-image delegate.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ParentLayoutInflater extends Lambda implements Function1 {
    public static final ParentLayoutInflater instance = new ParentLayoutInflater(1);

    @Override
    public final Object invoke(Object o) {
        return LayoutInflater.from(((ViewGroup) o).getContext());
    }

    public ParentLayoutInflater(int arity) {
        super(arity);
    }
}
