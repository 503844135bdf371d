/*
 * Holds fifteen view fields under a CoordinatorLayout root: an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a TabLayout, a ViewPager2, four TextViews, an ImageView, an
 * InfoButton, a LinearLayout for tags, and error and shimmer views. The constructor only copies
 * references and looks nothing up, so the caller must supply every view. The fields are final and
 * cannot be replaced later.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import live.vkplay.commonui.views.InfoButton;

public final class ProfileBinding implements ViewBinding {

    public final CoordinatorLayout root;

    public final AppBarLayout appBar;

    public final InfoButton infoButton;

    public final TextView title;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView subtitle;

    public final ImageView image;

    public final FullScreenErrorView errorView;

    public final ShimmerLayout shimmer;

    public final TextView footer;

    public final TextView caption;

    /**
     * Typed as LinearLayout, so its children are added or read through ordinary ViewGroup calls;
     * this binding keeps no reference to them.
     */
    public final LinearLayout tagContainer;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final ViewPager2 pager;

    /**
     * Of the fifteen parameters, four are TextViews (title, subtitle, footer, caption). A
     * positional call must keep that order, because swapping two TextView arguments still compiles
     * but connects the wrong views.
     */
    public ProfileBinding(
        CoordinatorLayout root,
        AppBarLayout appBar,
        InfoButton infoButton,
        TextView title,
        CollapsingToolbarLayout collapsingToolbar,
        TextView subtitle,
        ImageView image,
        FullScreenErrorView errorView,
        ShimmerLayout shimmer,
        TextView footer,
        TextView caption,
        LinearLayout tagContainer,
        TabLayout tabs,
        Toolbar toolbar,
        ViewPager2 pager
    ) {
        this.root = root;
        this.appBar = appBar;
        this.infoButton = infoButton;
        this.title = title;
        this.collapsingToolbar = collapsingToolbar;
        this.subtitle = subtitle;
        this.image = image;
        this.errorView = errorView;
        this.shimmer = shimmer;
        this.footer = footer;
        this.caption = caption;
        this.tagContainer = tagContainer;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * getRoot() returns the CoordinatorLayout root, not appBar or pager.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
