/*
 * Supplies a LayoutInflater built from the given parent ViewGroup's context.
 */
package app.dashboard.blocks;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda implements Function1 {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ViewGroup; any other type fails the cast.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }

    public LayoutInflaterProvider(int arity) {
        super(arity);
    }
}
