/*
 * Behaves exactly like ParentContextInflater, building a LayoutInflater from the parent
 * ViewGroup's context. The function keeps no state, so one shared INSTANCE is exposed for reuse.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextInflaterAlt extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentContextInflaterAlt INSTANCE = new ParentContextInflaterAlt(1);

    public ParentContextInflaterAlt(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // A null parent would throw here when getContext is called.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater;
    }
}
