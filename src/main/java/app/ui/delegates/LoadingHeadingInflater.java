/*
 * Inflates the loading placeholder for a heading, whose root is a shimmer layout, and leaves it
 * detached from the parent. It then wraps the root and its title placeholder in a binding. Only
 * the title child is required.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import app.bindings.ShimmerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class LoadingHeadingInflater extends Lambda implements Function2 {
    public static final LoadingHeadingInflater INSTANCE = new LoadingHeadingInflater(2);

    public LoadingHeadingInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_subscriptions_heading_loading, parent, false);
        // If the title is absent, the exception reports this id by its resource name.
        int missingId = R.id.title;
        View titleView = ViewBindings.findChildViewById(inflate, R.id.title);
        if (titleView != null) {
            // The cast assumes the layout's root is a ShimmerLayout; a different root type throws
            // ClassCastException. The title is kept as a plain View, so any view type passes.
            return new ShimmerBinding((ShimmerLayout) inflate, titleView);
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
