/*
 * Produces a LayoutInflater from the parent ViewGroup's context, so inflated items use the
 * parent's context. The function keeps no state, so one shared INSTANCE is reused.
 */
package listing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentContextInflater INSTANCE = new ParentContextInflater(1);

    public ParentContextInflater(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup parent = viewGroup;
        // The parent must be non-null, since getContext is called on it directly.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return inflater;
    }
}
