/*
 * Returns a LayoutInflater for the context of the given parent ViewGroup. It keeps no state, so
 * one shared INSTANCE of arity 1 serves every caller that needs an inflater factory.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ChannelInflaterProvider INSTANCE = new ChannelInflaterProvider(1);

    public ChannelInflaterProvider(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
