package app.dashboard.ui;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Same shape as the other root inflaters: one stateless INSTANCE, argument cast to ViewGroup.
 */
public final class ItemRootInflater extends Lambda implements Function1 {
    public static final ItemRootInflater INSTANCE = new ItemRootInflater(1);

    public ItemRootInflater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object parent) {
        return androidx.datastore.preferences.protobuf.f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }
}
