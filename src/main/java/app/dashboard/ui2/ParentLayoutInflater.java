/*
 * Function mapping a parent ViewGroup to a LayoutInflater from that parent's context, so views
 * inflated with it use the parent's theme.
 */
package app.dashboard.ui2;

import android.view.ViewGroup;

public final class ParentLayoutInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentLayoutInflater instance = new ParentLayoutInflater(1);

    public ParentLayoutInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        ViewGroup viewGroup = (ViewGroup) p1;
        // There is no null check, so a null parent throws NullPointerException here.
        return android.view.LayoutInflater.from(viewGroup.getContext());
    }
}
