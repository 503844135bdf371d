/*
 * Builds the TabbedListBinding for a new group-block row from a layout inflater and the parent
 * view group. Both arguments must be non-null.
 */
package dashboard.delegates2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding2.TabbedListBinding;

public final class LayoutInflaterCreator extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final LayoutInflaterCreator INSTANCE = new LayoutInflaterCreator(2);

    public LayoutInflaterCreator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent2 = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent2, "parent");
        return TabbedListBinding.inflate(layoutInflater2, parent2);
    }
}
