/*
 * Gives back a LayoutInflater created from the parent ViewGroup's context. It is stateless and
 * shared through one INSTANCE of arity 1, used where a Function1<ViewGroup, LayoutInflater> is
 * needed.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ItemInflaterProvider INSTANCE = new ItemInflaterProvider(1);

    public ItemInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
