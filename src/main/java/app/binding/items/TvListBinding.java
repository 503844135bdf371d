/*
 * Inflates the TV list item, whose top view is a SideBarHorizontalGridView, and wraps it as a
 * ViewBinding with no child lookups.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.sidebar.SideBarHorizontalGridView;

public final class TvListBinding implements ViewBinding {

    @NonNull
    public static TvListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.item_tv_list, parent, false); 
        // Throws with the message rootView if inflation yields null, before the cast below can
        // run.
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException here.
        return new TvListBinding((SideBarHorizontalGridView)root);
    }

    public TvListBinding(@NonNull final SideBarHorizontalGridView rootView) {
        this.root = rootView; 
    }

    @NonNull
    public final SideBarHorizontalGridView root;

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
}
