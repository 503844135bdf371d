package live.sollevel.streamlist.presentation.adapter

import androidx.recyclerview.widget.LinearLayoutManager

class ShimmerLayoutManager : LinearLayoutManager {

    constructor(orientation: Int) : super(orientation)

    /**
     * Overrides g to always return false.
     */
    override fun g(): Boolean = false
}
