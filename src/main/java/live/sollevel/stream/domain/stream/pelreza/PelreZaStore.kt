/*
 * Defines the contract of an MVIKotlin store behind a stream screen panel: the intents it accepts,
 * the state it exposes and a Start command for its executor. Every intent also acts as a named
 * analytics event through delegation to AnalyticsEventFactory, with any intent value repeated in
 * the event parameters. State and its nested TabState are Parcelable, so the whole state can be
 * saved and restored with the screen.
 */
package live.sollevel.stream.domain.stream.pelreza

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.vkplay.models.presentation.args.blog.ArgsCommon
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

/**
 * The label type is Any, so the store declares no specific labels.
 */
interface PelreZaStore : Store<PelreZaStore.Intent, PelreZaStore.State, Any> {

    @Parcelize
    data class State(
        val args: ArgsCommon.BlogArgs,
        val isChatLoading: Boolean,
        val isFullScreen: Boolean,
        val chatExpanded: Boolean,
        val buttonFixVisible: Boolean,
        val tabState: TabState
    ) : Parcelable {

        /**
         * Groups the three tab flags so a single copy of TabState can change them together.
         */
        @Parcelize
        data class TabState(
            val descriptionEnabled: Boolean,
            val clipsEnabled: Boolean,
            val isMentions: Boolean,
        ) : Parcelable
    }

    sealed class Intent {
        data object ChangeChatMode : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.PelreZa.ChangeChatMode.Click", emptyMap()
        )

        /**
         * The flag is both the intent payload and the isMentions analytics parameter.
         */
        data class SetChatMode(val isMentions: Boolean) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.PelreZa.SetChatMode", mapOf("isMentions" to isMentions)
        )

        object ShowBanners : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.PelreZa.ShowBanners.Click", emptyMap()
        )

        data class SetFullScreenState(val isFullScreen: Boolean) : Intent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.PelreZa.SetFullScreenState", mapOf("isFullscreen" to isFullScreen)
        )
    }

    /**
     * Start is the command SubscribeEventsDelegate handles to begin its subscriptions.
     */
    sealed class Command {
        object Start : Command()
    }
}
