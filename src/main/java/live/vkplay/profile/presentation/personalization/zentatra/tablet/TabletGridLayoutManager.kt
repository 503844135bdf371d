package live.vkplay.profile.presentation.personalization.zentatra.tablet

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of the tablet hidden-categories screen, under the name ZentaTraPresenter gives it.
 * Scrolling stays off until scrollEnabled is set, and the grid's own check still applies.
 */
@Suppress("ClassName")
class `TabletZentaTraViewImpl$layoutManager$1`(spanCount: Int) : GridLayoutManager(null, spanCount) {

    @JvmField
    var scrollEnabled = false

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
