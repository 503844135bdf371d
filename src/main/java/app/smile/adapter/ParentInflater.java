/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context. INSTANCE is shared
 * because the function keeps no state, and any argument that is not a ViewGroup fails the cast.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater INSTANCE = new ParentInflater(1);

    public ParentInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
