package live.vkplay.channel.presentation.channelcontent.adapter.shimmers

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Only the orientation is configurable; canScrollHorizontally always answers false.
 */
class NonScrollingLinearLayoutManager(
    orientation: Int,
) : LinearLayoutManager(null, orientation, false) {

    override fun canScrollHorizontally(): Boolean =
        false
}
