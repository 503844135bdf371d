package live.sollevel.delegates.dynamic.records

import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCount goes unchanged to GridLayoutManager; the only override is f(), fixed to false.
 */
internal class TabletVerticalRecordsLoadingDelegateLayoutManager(spanCount: Int) :
    GridLayoutManager(spanCount) {
    override fun f(): Boolean = false
}
