/*
 * Gives a LayoutInflater built from the context of the parent passed in, so views inflated with it
 * pick up that parent's theme; non-ViewGroup input throws.
 */
package app.dashboard.ui;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemRootInflater extends Lambda implements Function1 {
    public static final ItemRootInflater INSTANCE = new ItemRootInflater(1);

    public ItemRootInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return android.view.LayoutInflater.from(((ViewGroup) parent).getContext());
    }
}
