/*
 * Returns a LayoutInflater for the parent's context, so loading rows are inflated with the
 * parent's theme; the argument must be a ViewGroup or a ClassCastException follows.
 */
package app.dashboard.ui;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingRootInflater extends Lambda implements Function1 {
    public static final LoadingRootInflater INSTANCE = new LoadingRootInflater(1);

    public LoadingRootInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
