/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context, so inflated views
 * use that context's theme.
 */
package app.listing.ui;

import android.view.LayoutInflater;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.ViewGroup;

public final class ViewGroupInflater2 extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared arity-1 instance serves every caller.
     */
    public static final ViewGroupInflater2 INSTANCE = new ViewGroupInflater2(1);

    @Override
    public final Object invoke(Object value) {
        return LayoutInflater.from(((ViewGroup) value).getContext());
    }

    public ViewGroupInflater2(int arity) {
        super(arity);
    }
}
