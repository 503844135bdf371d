package sidebaritems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import live.vkplay.app.R

/**
 * The side bar's entries, top to bottom, each with its icon and title.
 */
enum class SideBarItemType(@JvmField @DrawableRes val iconRes: Int, @JvmField @StringRes val titleRes: Int) {
    SEARCH(R.drawable.ic_side_bar_search, R.string.search),
    STREAMS(R.drawable.ic_side_bar_streams, R.string.streams),
    SUBSCRIPTIONS(R.drawable.ic_side_bar_subscriptions, R.string.subscriptions),
    PROFILE(R.drawable.ic_side_bar_profile, R.string.profile),
}
