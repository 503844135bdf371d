/*
 * Blocks of the subscriptions list, each paired with its title string resource.
 */
package blocks

import androidx.annotation.StringRes
import live.vkplay.app.R

enum class BlockType(@StringRes @JvmField val titleRes: Int) {
    LIVE(R.string.subscriptions_live_title),
    HISTORY(R.string.subscriptions_history_title),
    RECOMMENDED(R.string.subscriptions_recommended_title),
    OFFLINE(R.string.subscriptions_offline_title)
}
