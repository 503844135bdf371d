/*
 * Gives back a LayoutInflater built from the parent's context, through a single shared function
 * that holds no state.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecyclerParentFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final RecyclerParentFactory INSTANCE = new RecyclerParentFactory(1);

    public RecyclerParentFactory(int arity) {
        super(arity);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
