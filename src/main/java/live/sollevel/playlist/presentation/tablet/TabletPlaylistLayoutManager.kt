package live.sollevel.playlist.presentation.tablet

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Adds nothing to GridLayoutManager and passes spanCount through unchanged.
 */
class TabletPlaylistLayoutManager(
    spanCount: Int,
) : GridLayoutManager(spanCount)
