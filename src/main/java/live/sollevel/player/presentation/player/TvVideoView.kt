/*
 * A video player view that always returns surface rendering as its render type, overriding the
 * choice in OneVideoPlayerView.
 */
package live.sollevel.player.presentation.player

import android.content.Context
import android.util.AttributeSet
import one.video.view.OneVideoPlayerView

class TvVideoView(
    context: Context,
    attributeSet: AttributeSet?,
) : OneVideoPlayerView(context, attributeSet, 0) {

    override fun getRenderType(): OneVideoPlayerView.RenderType {
        return OneVideoPlayerView.RenderType.SURFACE
    }
}
