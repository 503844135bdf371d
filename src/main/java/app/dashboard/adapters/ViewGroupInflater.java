/*
 * Supplies a LayoutInflater for a parent view: invoke casts its argument to ViewGroup and builds
 * the inflater from that view's context.
 */
package app.dashboard.adapters;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflater extends Lambda implements Function1 {
    public static final ViewGroupInflater INSTANCE = new ViewGroupInflater(1);

    public ViewGroupInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return android.view.LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
