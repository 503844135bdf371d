/*
 * A stateless single-argument function, reached through INSTANCE, that returns LayoutInflater.from
 * for the context of the ViewGroup it receives. Any other argument type throws ClassCastException.
 */
package app.dashboard.items;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater
    extends Lambda
    implements Function1 {

    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    @Override
    public final Object invoke(Object obj) {
        return android.view.LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public ParentViewInflater(int arity) {
        super(arity);
    }
}
