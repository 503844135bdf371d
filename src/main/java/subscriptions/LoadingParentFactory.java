/*
 * Returns a LayoutInflater made from the given parent's context, through a single shared
 * one-argument function that holds no state.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingParentFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LoadingParentFactory INSTANCE = new LoadingParentFactory(1);

    public LoadingParentFactory(int arity) {
        super(arity);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
