/*
 * Given a parent ViewGroup, returns a LayoutInflater made from that parent's context, for
 * inflating items into it.
 */
package reward.howgetpoints.delegate;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBindingFactory extends Lambda implements Function1 {
    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory(1);

    public ItemBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parent) {
        // Views inflated this way take on the parent context's theme; an argument that is not a
        // ViewGroup throws ClassCastException.
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
