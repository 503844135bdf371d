/*
 * Shared function that builds a LayoutInflater from a parent view group's context, for inflating
 * child items into that parent.
 */
package stream.loading;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    public LayoutInflaterProvider(int arity) {
        super(arity);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        // A null group throws NullPointerException here.
        return LayoutInflater.from(viewGroup.getContext());
    }
}
