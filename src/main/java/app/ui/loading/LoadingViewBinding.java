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

/**
 * View binding for the loading layout. The constructor stores each argument in the field of
 * matching position, so callers must pass the views in exactly this order.
 */
public final class LoadingViewBinding implements ViewBinding {
    public final ShimmerLayout root;
    public final ImageView imageView;
    public final IconButton iconButton;
    public final TextView textView;
    public final View view;
    public final IconButton secondIconButton;
    public final TextView secondTextView;
    public final ImageView secondImageView;
    public final FrameLayout frameLayout;
    public final UiButton uiButton;
    public final ErrorViewBinding errorView;
    public final InfoButton infoButton;
    public final ConstraintLayout constraintLayout;
    public final ShimmerLayout shimmerLayout;
    public final InfoButton secondInfoButton;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final RecyclerView recyclerView;

    public LoadingViewBinding(ShimmerLayout shimmerLayout, ImageView imageView, IconButton iconButton, TextView textView, View view, IconButton iconButton2, TextView textView2, ImageView imageView2, FrameLayout frameLayout, UiButton uiButton, ErrorViewBinding errorViewBinding, InfoButton infoButton, ConstraintLayout constraintLayout, ShimmerLayout shimmerLayout2, InfoButton infoButton2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        // The outer ShimmerLayout becomes the root and is what getRoot returns; the second
        // ShimmerLayout argument is a separate view kept in shimmerLayout.
        this.root = shimmerLayout;
        this.imageView = imageView;
        this.iconButton = iconButton;
        this.textView = textView;
        this.view = view;
        this.secondIconButton = iconButton2;
        this.secondTextView = textView2;
        this.secondImageView = imageView2;
        this.frameLayout = frameLayout;
        this.uiButton = uiButton;
        // Nested binding for the included error view, not a plain View.
        this.errorView = errorViewBinding;
        this.infoButton = infoButton;
        this.constraintLayout = constraintLayout;
        this.shimmerLayout = shimmerLayout2;
        this.secondInfoButton = infoButton2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
