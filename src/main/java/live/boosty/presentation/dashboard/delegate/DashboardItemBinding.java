/*
 * Holds the three child views of the dashboard item layout under its FrameLayout root. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, then hands the
 * root to bind. bind looks up every required child and either builds the binding or throws.
 */
package live.boosty.presentation.dashboard.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class DashboardItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView cover;

    public final View badge;

    public final View viewers;

    public DashboardItemBinding(FrameLayout rootView, ImageView cover, View badge, View viewers) {
        this.rootView = rootView;
        this.cover = cover;
        this.badge = badge;
        this.viewers = viewers;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DashboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DashboardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's own root, which bind
        // needs. Attaching to the parent is done by hand afterwards.
        View root = inflater.inflate(R.layout.dashboard_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DashboardItemBinding bind(View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check. A break out of the labelled block
        // therefore leaves id at the first missing view, which the error message then names.
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.viewers;
            View viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new DashboardItemBinding((FrameLayout) rootView, cover, badge, viewers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
