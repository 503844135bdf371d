/*
 * Gives the delegate DSL a LayoutInflater for a parent ViewGroup, taken from the parent's context
 * so items inflate with its theme. The one shared INSTANCE serves all calls.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda implements Function1 {
    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory(1);

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public LayoutInflaterFactory(int arity) {
        super(arity);
    }
}
