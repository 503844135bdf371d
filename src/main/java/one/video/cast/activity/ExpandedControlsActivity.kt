/*
 * Customizes the Cast framework's expanded controller screen. The options menu gets a media route
 * button whose icon and tint come from the shared PlayerUtils instance, and the theme gets that
 * instance's style layered on top. Each hook keeps the framework default when the shared instance
 * or its value is null.
 */
package one.video.cast.activity

import android.content.res.Resources
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import app.sollevel.support.PlayerUtils
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import live.vkplay.app.R

class ExpandedControlsActivity : ExpandedControllerActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        val menuItem = menu.findItem(R.id.media_route_menu_item)
        // Assumes the inflated menu item's action view is a MediaRouteButton. A missing or
        // different view makes this cast throw.
        val mediaRouteButton = menuItem.actionView as MediaRouteButton
        val iconRes: Int? = PlayerUtils.sharedInstance?.castButtonIconRes
        if (iconRes != null) {
            val drawableCast = ContextCompat.getDrawable(this, iconRes)
            // The tint is looked up only after an icon resource is found, so a tint without an
            // icon is ignored.
            val colorRes: Int? = PlayerUtils.sharedInstance?.castButtonTintRes
            if (colorRes != null) {
                drawableCast?.setTint(ContextCompat.getColor(this, colorRes))
            }
            mediaRouteButton.setRemoteIndicatorDrawable(drawableCast)
        }
        return true
    }

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        val resId = PlayerUtils.sharedInstance?.themeRes
        if (resId != null) {
            // Passing true for force lets this style override attributes already set in the base
            // theme. It runs on every getTheme call.
            theme.applyStyle(resId, true)
        }
        return theme
    }
}
