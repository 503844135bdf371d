/*
 * Inflates the block-loading item binding from a layout inflater and a parent view group. The
 * stateless INSTANCE can be shared by every caller.
 */
package app.listing.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ItemBlockLoadingBinding;

public final class HeaderItemInflater extends Lambda implements Function2 {

    public static final HeaderItemInflater INSTANCE = new HeaderItemInflater(2);

    public HeaderItemInflater(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Both arguments are null-checked first, and the second is labelled "parent" in the
        // failure message.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return ItemBlockLoadingBinding.inflate(layoutInflater, viewGroup);
    }
}
