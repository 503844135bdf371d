/*
 * Creates the inflater for new rows from the parent's context, so they inherit that context's
 * theme.
 */
package app.feed.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StreamParentContextFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final StreamParentContextFactory INSTANCE = new StreamParentContextFactory(1);

    public StreamParentContextFactory(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
