/*
 * Stateless function that returns a LayoutInflater for the context of the given parent ViewGroup.
 */
package dashboard4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupBlockBindingFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance with arity 1, reused by every caller.
     */
    public static final GroupBlockBindingFactory INSTANCE = new GroupBlockBindingFactory(1);

    public GroupBlockBindingFactory(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        // A null parent throws NullPointerException from getContext.
        return LayoutInflater.from(viewGroup.getContext());
    }
}
