package live.vkplay.boxes.presentation.campaign

import androidx.recyclerview.widget.LinearLayoutManager

class BoxCampaignsLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {

    /**
     * Starts false, so scrolling is blocked until a caller enables it.
     */
    var scrollEnabled: Boolean = false

    // Scrolling is only allowed while scrollEnabled is set.
    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
