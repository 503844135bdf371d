/*
 * Binds a TV categories loading placeholder: a ShimmerLayout root with two required children,
 * recyclerView and title, both typed as plain View. inflate creates the view detached, attaches it
 * on request, and bind finds each child by id in turn. If either child is missing, bind throws
 * with that id's name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ItemTvCategoriesLoadingBinding implements ViewBinding {
    public final ShimmerLayout rootView;

    public final View recyclerView;

    public final View title;

    public ItemTvCategoriesLoadingBinding(ShimmerLayout rootView, View recyclerView, View title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    public ShimmerLayout getRoot() {
        return rootView;
    }

    public static ItemTvCategoriesLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_categories_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvCategoriesLoadingBinding bind(View rootView) {
        int id;
        // Lookups run in order, recycler_view first, so when both children are missing the message
        // names only recycler_view.
        missingId: {
            id = R.id.recycler_view;
            View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemTvCategoriesLoadingBinding((ShimmerLayout) rootView, recyclerView, title);
        }
        // Reached only after a break, when id still holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
