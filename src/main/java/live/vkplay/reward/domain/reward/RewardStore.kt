/*
 * Defines the contract of an MVIKotlin store for one reward: the intents the screen sends, the
 * parcelable state it renders, and the one-shot effects such as errors and navigation.
 */
package live.vkplay.reward.domain.reward

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.vkplay.app.R
import live.sollevel.chatapi.channelpoints.RewardApi
import live.vkplay.reward.presentation.reward.RewardArgs

interface RewardStore :
    Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect> {

    sealed class Intent2 {
        object Activate : Intent2()
        object Dismiss : Intent2()
        object Retry : Intent2()
    }

    sealed class Effect {
        /**
         * With no argument the error shows the activation failure text, and any other string
         * resource id can be passed instead.
         */
        data class ShowError(val resourceId: Int = R.string.activate_reward_text_error) : Effect()

        object NavigateBack : Effect()
        data class GoToWriteMessage(val reward: RewardApi.Reward) : Effect()
        object Finish : Effect()
    }

    @Parcelize
    data class State(
        val isLoading: Boolean,
        val reward: RewardApi.Reward?,
        val rewardArgs: RewardArgs,
        val isError: Boolean,
        val timeoutAccessReward: Long
    ) : Parcelable

    sealed class Bootstrap {
        object Start : Bootstrap()
    }
}
