/*
 * A stateless one-argument function, shared through INSTANCE, that takes a parent ViewGroup and
 * returns a LayoutInflater built from that parent's context, so views inflated with it use that
 * context.
 */
package app.dashboard.delegates2;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentLayoutInflater
    extends Lambda
    implements Function1 {

    public static final ParentLayoutInflater INSTANCE = new ParentLayoutInflater(1);

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ViewGroup fails this cast with ClassCastException.
        return android.view.LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ParentLayoutInflater(int arity) {
        super(arity);
    }
}
