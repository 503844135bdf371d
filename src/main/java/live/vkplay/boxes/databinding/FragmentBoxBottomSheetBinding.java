/*
 * Holds the box bottom sheet's views, all found in one pass by bind. bind looks up nine children
 * of the root in a fixed order. The first missing one ends the search, and its resource name goes
 * into a NullPointerException. The error area is a nested layout, so it is kept as its own
 * ErrorViewBinding rather than a plain view.
 */
package live.vkplay.boxes.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.items.ErrorViewBinding;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiButton;

public final class FragmentBoxBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShimmerLayout shimmerFooter;
    public final TextView title;
    public final ImageView close;
    public final ImageView boxIcon;
    public final TextView boxDescription;
    /**
     * This is a ConstraintLayout Group, a helper that sets the visibility of the views it
     * references; it does not contain them.
     */
    public final Group groupOneBox;
    public final RecyclerView boxesRecyclerView;
    public final UiButton boxBottomSheetButton;
    /**
     * This field holds a binding for the included error layout, not a View, and that layout's own
     * views are reached through it.
     */
    public final ErrorViewBinding errorLayout;

    public FragmentBoxBottomSheetBinding(FrameLayout rootView, ShimmerLayout shimmerFooter, TextView title, ImageView close, ImageView boxIcon, TextView boxDescription, Group groupOneBox, RecyclerView boxesRecyclerView, UiButton boxBottomSheetButton, ErrorViewBinding errorLayout) {
        this.rootView = rootView;
        this.shimmerFooter = shimmerFooter;
        this.title = title;
        this.close = close;
        this.boxIcon = boxIcon;
        this.boxDescription = boxDescription;
        this.groupOneBox = groupOneBox;
        this.boxesRecyclerView = boxesRecyclerView;
        this.boxBottomSheetButton = boxBottomSheetButton;
        this.errorLayout = errorLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBoxBottomSheetBinding bind(View rootView) {
        // id always holds the view being sought, so a failed lookup leaves it pointing at the
        // missing one. For example, if close is absent, id is still R.id.close when the exception
        // below is built.
        int id = R.id.shimmer_footer;
        ShimmerLayout shimmerFooter = ViewBindings.findChildViewById(rootView, id);
        if (shimmerFooter != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.close;
                ImageView close = ViewBindings.findChildViewById(rootView, id);
                if (close != null) {
                    id = R.id.box_icon;
                    ImageView boxIcon = ViewBindings.findChildViewById(rootView, id);
                    if (boxIcon != null) {
                        id = R.id.box_description;
                        TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
                        if (boxDescription != null) {
                            id = R.id.group_one_box;
                            Group groupOneBox = ViewBindings.findChildViewById(rootView, id);
                            if (groupOneBox != null) {
                                id = R.id.boxes_recycler_view;
                                RecyclerView boxesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (boxesRecyclerView != null) {
                                    id = R.id.box_bottom_sheet_button;
                                    UiButton boxBottomSheetButton = ViewBindings.findChildViewById(rootView, id);
                                    if (boxBottomSheetButton != null) {
                                        id = R.id.error_layout;
                                        // The error area is found as a plain View and then given
                                        // to ErrorViewBinding.bind to build the nested binding.
                                        View errorLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (errorLayout != null) {
                                            // The root is cast to FrameLayout, so a layout with
                                            // another root type fails here with ClassCastException
                                            // rather than the exception below.
                                            return new FragmentBoxBottomSheetBinding((FrameLayout) rootView, shimmerFooter, title, close, boxIcon, boxDescription, groupOneBox, boxesRecyclerView, boxBottomSheetButton, ErrorViewBinding.bind(errorLayout));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after a lookup returned null. getResourceName gives the
        // package:type/entry form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
