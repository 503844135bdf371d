/*
 * Maps a parent ViewGroup to a LayoutInflater built from that group's context. A non-ViewGroup
 * argument fails the cast.
 */
package app.dashboard.delegates;

import android.view.ViewGroup;

public final class ParentViewGroupFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ParentViewGroupFactory instance = new ParentViewGroupFactory(1);

    public ParentViewGroupFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return android.view.LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
