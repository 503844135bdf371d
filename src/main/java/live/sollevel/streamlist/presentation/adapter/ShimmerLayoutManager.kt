/*
 * Linear layout manager created without a context that never allows vertical scrolling.
 */
package live.sollevel.streamlist.presentation.adapter

import androidx.recyclerview.widget.LinearLayoutManager

class ShimmerLayoutManager : LinearLayoutManager {

    constructor(orientation: Int) : super(null, orientation, false)

    override fun canScrollVertically(): Boolean = false
}
