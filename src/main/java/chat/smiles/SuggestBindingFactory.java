/*
 * Maps a parent view to a LayoutInflater built from that parent's context. The cast fails if the
 * argument is not a ViewGroup. One shared instance is used.
 */
package chat.smiles;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestBindingFactory extends Lambda implements Function1 {
    public static final SuggestBindingFactory INSTANCE = new SuggestBindingFactory(1);

    public SuggestBindingFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
