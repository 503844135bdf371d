/*
 * Supplies the LayoutInflater for a list item: given the parent ViewGroup, it returns
 * LayoutInflater.from on that parent's context.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActionInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * One shared instance is enough; the 1 passed up is the Kotlin Lambda arity, matching
     * Function1.
     */
    public static final ActionInflater INSTANCE = new ActionInflater(1);

    public ActionInflater(int i10) {
        super(i10);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
