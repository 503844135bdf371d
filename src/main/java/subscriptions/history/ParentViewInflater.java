/*
 * A shared, stateless function that casts its argument to a ViewGroup and returns a LayoutInflater
 * built from that parent's Context. Views inflated with it therefore use the parent's context.
 */
package subscriptions.history;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ParentViewInflater extends Lambda implements Function1 {

    public static final ParentViewInflater INSTANCE = new ParentViewInflater(1);

    public ParentViewInflater(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
