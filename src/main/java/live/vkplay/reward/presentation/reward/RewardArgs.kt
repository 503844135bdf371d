/*
 * Parcelable arguments that identify a reward by blog URL and reward id, together with its channel
 * point data.
 */
package live.vkplay.reward.presentation.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.chatapi.channelpoints.ChannelPointApi.ChannelPoint

@Parcelize
data class RewardArgs(
    val blogUrl: String,
    val rewardId: String,
    val channelPoint: ChannelPoint
) : Parcelable {

    companion object {
        /**
         * A shared instance built from empty strings, zero and false; because this is a data
         * class, equality with EMPTY compares all three fields.
         */
        val EMPTY = RewardArgs(
            blogUrl = "",
            rewardId = "",
            channelPoint = ChannelPoint(0, "", "", "", "", false)
        )
    }
}
