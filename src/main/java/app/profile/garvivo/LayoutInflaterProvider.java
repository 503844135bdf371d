/*
 * Shared lambda that returns a layout inflater built from a parent view's context, so rows are
 * inflated with that parent's context.
 */
package app.profile.garvivo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ViewGroup, or the cast throws ClassCastException.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public LayoutInflaterProvider(int arity) {
        super(arity);
    }
}
