/*
 * Returns the LayoutInflater for the statistics row, obtained with LayoutInflater.from from the
 * parent's context.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StatisticsInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Single shared instance; Lambda gets 1, the Function1 arity.
     */
    public static final StatisticsInflater INSTANCE = new StatisticsInflater(1);

    public StatisticsInflater(int i10) {
        super(i10);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
