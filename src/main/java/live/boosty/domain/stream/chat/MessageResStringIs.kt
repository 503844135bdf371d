/*
 * Pairs each offline or online placeholder and greeting with its string resource id, which getRes
 * returns for lookup.
 */
package live.boosty.domain.stream.chat

import androidx.annotation.StringRes
import live.vkplay.app.R

enum class MessageResStringIs(@StringRes private val res: Int) {
    OFFLINE_PLACEHOLDER(R.string.offline_placeholder),
    ONLINE_PLACEHOLDER(R.string.online_placeholder),

    OFFLINE_GREETING(R.string.offline_greeting),
    ONLINE_GREETING(R.string.online_greeting)
    ;

    fun getRes(): Int = res
}
