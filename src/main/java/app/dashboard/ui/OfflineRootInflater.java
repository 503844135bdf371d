/*
 * Builds a LayoutInflater from the parent view's context, so the offline blog block is inflated
 * with the parent's theme; the argument must be a ViewGroup.
 */
package app.dashboard.ui;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfflineRootInflater extends Lambda implements Function1 {
    public static final OfflineRootInflater INSTANCE = new OfflineRootInflater(1);

    public OfflineRootInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
