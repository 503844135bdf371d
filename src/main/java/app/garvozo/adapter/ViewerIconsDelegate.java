/*
 * Creates the binding for the error row whose retry button ErrorBinder handles. It checks both
 * arguments, then leaves the inflation to ItemCloseBottomSheetErrorBinding.inflate.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.items.ItemCloseBottomSheetErrorBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewerIconsDelegate extends Lambda<ItemCloseBottomSheetErrorBinding> implements Function2<LayoutInflater, ViewGroup, ItemCloseBottomSheetErrorBinding> {
    public static final ViewerIconsDelegate INSTANCE = new ViewerIconsDelegate(2);

    public ViewerIconsDelegate(int arity) {
        super(arity);
    }

    @Override
    public ItemCloseBottomSheetErrorBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // Both arguments were null-checked above, so inflate never receives null here.
        return ItemCloseBottomSheetErrorBinding.inflate(layoutInflater2, viewGroup2);
    }
}
