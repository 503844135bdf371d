/*
 * Returns the LayoutInflater for the header row, built with LayoutInflater.from from the parent
 * ViewGroup's context.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HeaderInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Shared instance; the 1 sent to Lambda is the Function1 arity.
     */
    public static final HeaderInflater INSTANCE = new HeaderInflater(1);

    public HeaderInflater(int i10) {
        super(i10);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
