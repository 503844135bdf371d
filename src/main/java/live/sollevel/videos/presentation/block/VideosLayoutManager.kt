package live.sollevel.videos.presentation.block

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The caller picks only the orientation, which is passed through unchanged.
 */
class VideosLayoutManager(orientation: Int): LinearLayoutManager(orientation) {
    override fun f(): Boolean {
        // Always reports false instead of the base layout manager's result
        return false
    }
}
