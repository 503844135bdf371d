/*
 * One-argument function that maps a parent ViewGroup to a LayoutInflater; it holds no state, so
 * callers share the single INSTANCE.
 */
package app.ui.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFromParent extends Lambda implements Function1 {
    public static final LayoutInflaterFromParent INSTANCE = new LayoutInflaterFromParent(1);

    public LayoutInflaterFromParent(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Inflater taken from the parent's context.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
