/*
 * Inflates the recommended-stream loading layout, without attaching it to the parent, and wraps
 * the root in a ConstraintBinding. Before returning, it checks that five child views are present:
 * avatar, category title, owner name, preview and title.
 */
package app.dashboard.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ConstraintBinding;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemInflater extends Lambda implements Function2 {
    public static final LoadingItemInflater INSTANCE = new LoadingItemInflater(2);

    public LoadingItemInflater(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_recommended_stream_loading, viewGroup, false);
        // i holds the ID currently being checked, so when a lookup fails the exception names the
        // first missing view; the checks run in a fixed order and stop at the first absence.
        int i = R.id.avatar;
        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.avatar) != null) {
            i = R.id.category_title;
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.category_title) != null) {
                i = R.id.owner_name;
                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.owner_name) != null) {
                    i = R.id.preview;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.preview) != null) {
                        i = R.id.title;
                        if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                            // The children are only checked for presence; just the root, cast to
                            // ConstraintLayout, goes into the binding.
                            return new ConstraintBinding((ConstraintLayout) inflate, 1);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
