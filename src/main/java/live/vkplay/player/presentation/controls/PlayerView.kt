/*
 * View that gives BasePlayerView a CastPlayerFactory as its player manager; the factory is built
 * once per view from its context.
 */
package live.vkplay.player.presentation.controls

import android.content.Context
import android.util.AttributeSet
import app.video.player.CastPlayerFactory
import player.PlayerManager
import playerview.BasePlayerView

class PlayerView(context: Context, attrs: AttributeSet?) : BasePlayerView(context, attrs, 0) {

    private val playerManager = CastPlayerFactory(context)

    override fun getPlayerManager(): PlayerManager = playerManager
}
