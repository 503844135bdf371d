/*
 * Returns a LayoutInflater built from a parent ViewGroup's context, so inflated views use that
 * context. The shared INSTANCE holds no state.
 */
package fenvolix.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ChannelParentInflater INSTANCE = new ChannelParentInflater(1);

    public ChannelParentInflater(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext());
    }
}
