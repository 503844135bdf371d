/*
 * Inflates a TabletStreamBinding for a record row from a LayoutInflater and a parent; the shared
 * INSTANCE is built with arity 2.
 */
package dashboard.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.TabletStreamBinding;

public final class RecordBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<LayoutInflater, ViewGroup, TabletStreamBinding> {
    public static final RecordBindingInflater INSTANCE = new RecordBindingInflater(2);

    public RecordBindingInflater(int i) {
        super(i);
    }

    @Override
    public final TabletStreamBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A null inflater or parent is rejected with NullPointerException before inflate is
        // reached.
        return TabletStreamBinding.inflate(layoutInflater, viewGroup);
    }
}
