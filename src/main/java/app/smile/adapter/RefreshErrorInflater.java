/*
 * Inflates the refresh-error row layout and wraps it in an ErrorViewBinding, which ErrorViewBinder
 * then configures.
 */
package app.smile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ErrorViewBinding;

public final class RefreshErrorInflater extends Lambda implements Function2 {
    public static final RefreshErrorInflater instance = new RefreshErrorInflater(2);

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent only supplies layout params. RecyclerView attaches
        // item views itself and rejects a view that already has a parent.
        return ErrorViewBinding.bind(layoutInflater.inflate(R.layout.item_refresh_error, viewGroup, false));
    }

    public RefreshErrorInflater(int arity) {
        super(arity);
    }
}
