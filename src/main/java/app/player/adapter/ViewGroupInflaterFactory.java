/*
 * Maps a parent ViewGroup to a LayoutInflater for its context, for use when creating row views.
 */
package app.player.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflaterFactory extends Lambda implements Function1 {
    public static final ViewGroupInflaterFactory INSTANCE = new ViewGroupInflaterFactory(1);

    /**
     * A non-ViewGroup argument throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        // Layout inflater for the parent's context
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public ViewGroupInflaterFactory(int arity) {
        super(arity);
    }
}
