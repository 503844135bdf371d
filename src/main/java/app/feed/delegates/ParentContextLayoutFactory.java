/*
 * Returns an inflater built from the parent ViewGroup's context, so views inflated with it follow
 * that context's theme.
 */
package app.feed.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentContextLayoutFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final ParentContextLayoutFactory INSTANCE = new ParentContextLayoutFactory(1);

    public ParentContextLayoutFactory(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
