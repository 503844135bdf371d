/*
 * Gives the shimmer row its LayoutInflater, made by LayoutInflater.from on the parent ViewGroup's
 * context.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShimmersInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    /**
     * Stateless shared instance; 1 is the arity passed to Lambda for Function1.
     */
    public static final ShimmersInflater INSTANCE = new ShimmersInflater(1);

    public ShimmersInflater(int i10) {
        super(i10);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        ViewGroup viewGroup2 = viewGroup;
        return LayoutInflater.from(viewGroup2.getContext());
    }
}
