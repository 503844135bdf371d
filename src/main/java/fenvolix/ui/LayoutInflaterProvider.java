/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context. It holds no state,
 * so a single shared INSTANCE of arity 1 works for all callers that need an inflater factory.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    public LayoutInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
