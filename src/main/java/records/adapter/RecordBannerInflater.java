/*
 * Two-argument factory the delegate uses to create each row's view binding. It casts and
 * null-checks the inflater and parent, then inflates ItemTvStreamBinding with them.
 */
package records.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import app.binding.items.ItemTvStreamBinding;

public final class RecordBannerInflater extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * Stateless, so the one shared INSTANCE can serve every call.
     */
    public static final RecordBannerInflater INSTANCE = new RecordBannerInflater(2);

    public RecordBannerInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup parent = (ViewGroup) viewGroup;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return ItemTvStreamBinding.inflate(layoutInflater2, parent);
    }
}
