package live.sollevel.videos.presentation.block

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The caller picks only the orientation, which is passed through unchanged.
 */
class VideosLayoutManager(context: Context, orientation: Int): LinearLayoutManager(context, orientation, false) {
    override fun canScrollHorizontally(): Boolean {
        // Always reports false instead of the base layout manager's result
        return false
    }
}
