package live.sollevel.delegates.dynamic.moments.horizontal

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Orientation goes unchanged to LinearLayoutManager; the only override is f(), fixed to false.
 */
internal class HorizontalMomentsLoadingDelegateLayoutManager(orientation: Int) :
    LinearLayoutManager(orientation) {
    override fun f(): Boolean = false
}
