/*
 * View binding for a layout whose root is an outer ShimmerLayout, returned by getRoot. Every other
 * view, including a nested ErrorViewBinding, a RecyclerView, an action button and a constraint
 * Group, is reached through its own field.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.items.ErrorViewBinding;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.UiButton;

public final class ShimmerListBinding implements ViewBinding {
    public final UiButton actionButton;
    public final Group contentGroup;
    public final ImageView avatar;
    public final ErrorViewBinding headerBinding;
    public final RecyclerView list;
    public final ImageView badge;
    public final ShimmerLayout shimmerContainer;
    public final ShimmerLayout shimmerFooter;
    public final TextView titleText;
    public final TextView subtitle;

    /**
     * Several parameters share a type. The first and ninth are ShimmerLayouts (shimmerContainer,
     * shimmerFooter), the fourth and sixth ImageViews (avatar, badge), and the third and tenth
     * TextViews (titleText, subtitle). Swapping either pair still builds and silently binds the
     * wrong view.
     */
    public ShimmerListBinding(ShimmerLayout shimmerLayout, UiButton uiButton, TextView textView, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, ErrorViewBinding errorViewBinding, Group group, ShimmerLayout shimmerLayout2, TextView textView2) {
        this.shimmerContainer = shimmerLayout;
        this.actionButton = uiButton;
        this.titleText = textView;
        this.avatar = imageView;
        this.list = recyclerView;
        this.badge = imageView2;
        this.headerBinding = errorViewBinding;
        this.contentGroup = group;
        this.shimmerFooter = shimmerLayout2;
        this.subtitle = textView2;
    }

    @Override
    public View getRoot() {
        return shimmerContainer;
    }
}
