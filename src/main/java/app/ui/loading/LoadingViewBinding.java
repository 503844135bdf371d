/*
 * Holds typed references to the views of one inflated layout. bind looks each child up once by id
 * and passes it to the constructor, and the instance then exposes each one as a final field, with
 * getRoot returning the root ShimmerLayout. The info_holder child is wrapped in its own nested
 * ErrorViewBinding rather than stored as a plain view.
 */
package app.ui.loading;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.items.ErrorViewBinding;

import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.app.R;

public final class LoadingViewBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, and the value getRoot returns.
     */
    public final ShimmerLayout root;
    public final ImageView avatarImageView;
    public final IconButton iconButton;
    public final TextView descriptionTextView;
    public final View divider;
    public final IconButton closeButton;
    public final TextView personNameTextView;
    public final ImageView smileImageView;
    public final FrameLayout container;
    public final UiButton actionButton;
    /**
     * Nested binding for the info_holder child, so its inner views are reached through this
     * object.
     */
    public final ErrorViewBinding infoHolder;
    public final InfoButton briveRaFollowButton;
    public final ConstraintLayout emptyLayout;
    public final ShimmerLayout briveRaShimmer;
    public final InfoButton briveRaSubscribeButton;
    public final TextView briveRaTextView;
    public final TextView smileNameTextView;
    public final RecyclerView smilesListRecyclerView;

    /**
     * Assigns parameters to fields strictly by position. Several parameters share a type (two
     * ImageViews, two IconButtons, two InfoButtons, two ShimmerLayouts and four TextViews), so
     * swapping two arguments of the same type still compiles but wires the wrong view.
     */
    public LoadingViewBinding(ShimmerLayout shimmerLayout, ImageView imageView, IconButton iconButton, TextView textView, View view, IconButton iconButton2, TextView textView2, ImageView imageView2, FrameLayout frameLayout, UiButton uiButton, ErrorViewBinding errorViewBinding, InfoButton infoButton, ConstraintLayout constraintLayout, ShimmerLayout shimmerLayout2, InfoButton infoButton2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        this.root = shimmerLayout;
        this.avatarImageView = imageView;
        this.iconButton = iconButton;
        this.descriptionTextView = textView;
        this.divider = view;
        this.closeButton = iconButton2;
        this.personNameTextView = textView2;
        this.smileImageView = imageView2;
        this.container = frameLayout;
        this.actionButton = uiButton;
        this.infoHolder = errorViewBinding;
        this.briveRaFollowButton = infoButton;
        this.emptyLayout = constraintLayout;
        this.briveRaShimmer = shimmerLayout2;
        this.briveRaSubscribeButton = infoButton2;
        this.briveRaTextView = textView3;
        this.smileNameTextView = textView4;
        this.smilesListRecyclerView = recyclerView;
    }

    /** Binds the smile info sheet's layout (fragment_bottom_sheet_smile_info), whose root is the ShimmerLayout. */
    public static LoadingViewBinding bind(View view) {
        // Casts the given view itself to ShimmerLayout, so bind throws ClassCastException for any
        // other root type. Each findViewById result takes its type from the matching constructor
        // parameter and is null when the id is absent from the tree. Some field names differ from
        // their ids: briveRaShimmer is bound to smile_info_shimmer and briveRaTextView to
        // smile_info_text_view.
        return new LoadingViewBinding((ShimmerLayout) view, view.findViewById(R.id.avatar_image_view), view.findViewById(R.id.icon_button),
                view.findViewById(R.id.description_text_view), view.findViewById(R.id.divider), view.findViewById(R.id.close_button),
                view.findViewById(R.id.person_name_text_view), view.findViewById(R.id.smile_image_view), view.findViewById(R.id.container),
                view.findViewById(R.id.action_button), ErrorViewBinding.bind(view.findViewById(R.id.info_holder)),
                view.findViewById(R.id.follow_button), view.findViewById(R.id.empty_layout), view.findViewById(R.id.smile_info_shimmer),
                view.findViewById(R.id.subscribe_button), view.findViewById(R.id.smile_info_text_view), view.findViewById(R.id.smile_name_text_view),
                view.findViewById(R.id.smiles_list_recycler_view));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
