package live.sollevel.delegates.dynamic.streams

import androidx.recyclerview.widget.GridLayoutManager

/**
 * spanCount goes unchanged to GridLayoutManager; the only override is f(), fixed to false.
 */
internal class TabletVerticalStreamsLoadingDelegateLayoutManager(spanCount: Int) :
    GridLayoutManager(spanCount) {
    override fun f(): Boolean = false
}
