package live.sollevel.records.presentation.tablet

import androidx.recyclerview.widget.GridLayoutManager

internal class TabletRecordsLayoutManager(spanCount: Int) : GridLayoutManager(spanCount) {
    var scrollEnabled: Boolean = false

    /**
     * False until scrollEnabled is set, then defers to the inherited result.
     */
    override fun g(): Boolean {
        return scrollEnabled && super.g()
    }
}
