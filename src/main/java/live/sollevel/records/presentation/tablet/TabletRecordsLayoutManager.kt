/*
 * Grid layout manager whose vertical scrolling stays off until scrollEnabled is set true, after
 * which the usual GridLayoutManager check decides.
 */
package live.sollevel.records.presentation.tablet

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

internal class TabletRecordsLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    @JvmField
    var scrollEnabled: Boolean = false

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
