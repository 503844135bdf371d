/*
 * Returns a LayoutInflater bound to the context of the parent ViewGroup it is given. The argument
 * must be a ViewGroup or the cast throws, and one stateless INSTANCE is shared.
 */
package chat.reactions;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReactionParentFactory extends Lambda implements Function1 {

    public static final ReactionParentFactory INSTANCE = new ReactionParentFactory(1);

    public ReactionParentFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

}
