/*
 * A grid layout manager whose vertical scrolling stays off until a caller sets scrollingEnabled to
 * true.
 */
package live.boosty.presentation.subscriptionlisting.tablet

import androidx.recyclerview.widget.GridLayoutManager

class TabletSubscriptionListingLayoutManager(spanCount: Int) : GridLayoutManager(null, spanCount) {

    var scrollingEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return scrollingEnabled && super.canScrollVertically()
    }
}
