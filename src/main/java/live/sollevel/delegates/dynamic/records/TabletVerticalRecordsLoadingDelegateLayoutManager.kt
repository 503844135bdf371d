package live.sollevel.delegates.dynamic.records

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCount goes unchanged to GridLayoutManager; the only override is canScrollHorizontally(), fixed to false.
 */
internal class TabletVerticalRecordsLoadingDelegateLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun canScrollHorizontally(): Boolean = false
}
