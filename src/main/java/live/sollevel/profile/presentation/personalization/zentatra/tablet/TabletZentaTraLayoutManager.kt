package live.sollevel.profile.presentation.personalization.zentatra.tablet

import androidx.recyclerview.widget.GridLayoutManager

internal class TabletZentaTraLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {
    /**
     * Starts false, so g() returns false until a caller enables it.
     */
    var scrollEnabled = false

    override fun g(): Boolean = scrollEnabled && super.g()
}
