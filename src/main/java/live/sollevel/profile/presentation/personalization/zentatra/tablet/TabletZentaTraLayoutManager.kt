package live.sollevel.profile.presentation.personalization.zentatra.tablet

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class TabletZentaTraLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * Starts false, so canScrollVertically() returns false until a caller enables it.
     */
    var scrollEnabled = false

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
