/*
 * Builds a FragmentSwitchContentBinding from a root view by looking up seven required child views
 * by id, with each lookup nested inside the success of the one before it. The first lookup that
 * returns null stops the chain, and the error message names that view's resource id.
 */
package live.boosty.presentation.stream.pelreza

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.vkplay.commonui.views.IconButton
import live.vkplay.commonui.views.InfoButton
import com.google.android.material.tabs.TabLayout
import g3.FragmentSwitchContentBinding
import androidx.viewbinding.ViewBindings
import live.vkplay.app.R

internal object BindingFactory : Function1<View, FragmentSwitchContentBinding> {
    /**
     * Returns a binding only when all seven lookups succeed. The root itself is passed as the
     * binding's first field, and the children follow in lookup order.
     */
    override fun invoke(view: View): FragmentSwitchContentBinding {
        // Holds the id of the view being looked up, so the error names the missing one
        var i = R.id.button_fix
        val infoButton = ViewBindings.findChildViewById<InfoButton>(view, R.id.button_fix)
        if (infoButton != null) {
            i = R.id.hide_chat
            val iconButton = ViewBindings.findChildViewById<IconButton>(view, R.id.hide_chat)
            if (iconButton != null) {
                i = R.id.shimmer
                val shimmerLayout = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.shimmer)
                if (shimmerLayout != null) {
                    i = R.id.tab_layout
                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
                    if (tabLayout != null) {
                        i = R.id.tab_layout_fullscreen
                        val tabLayout2 = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout_fullscreen)
                        if (tabLayout2 != null) {
                            i = R.id.toolbar
                            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.toolbar)
                            if (frameLayout != null) {
                                i = R.id.view_pager
                                val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, R.id.view_pager)
                                if (viewPager2 != null) {
                                    // The root is cast to LinearLayout. If the root is any other
                                    // type, this fails with a ClassCastException rather than the
                                    // missing-view error below.
                                    return FragmentSwitchContentBinding(
                                        view as LinearLayout,
                                        infoButton,
                                        iconButton,
                                        shimmerLayout,
                                        tabLayout,
                                        tabLayout2,
                                        frameLayout,
                                        viewPager2
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only through a null lookup, so i holds the first missing id. For
        // example, if the shimmer view is absent, i is R.id.shimmer and the two tab-layout lookups
        // never run.
        throw NullPointerException(
            "Missing required view with ID: " + view.getResources().getResourceName(i)
        )
    }
}
