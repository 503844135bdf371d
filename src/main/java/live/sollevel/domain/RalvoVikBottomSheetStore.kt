/*
 * Declares the contract of an MVIKotlin store for the RalvoVik bottom sheet. Action values go in
 * as intents and State comes out, while one-off Effect values are published as labels, such as
 * dismissing, showing a message or setting the follow status. Each Action also implements
 * NamedIntent by delegating to an object that AnalyticsEventFactory builds from a fixed event name
 * and a parameter map. State is Parcelable so that it can be saved, and LOADING_ITEMS supplies a
 * ready-made placeholder item list.
 */
package live.sollevel.domain

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.presentation.RalvoVikActionType
import live.vkplay.presentation.RalvoVikItem
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

interface RalvoVikBottomSheetStore : Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect> {
    sealed class Action {
        object ReloadClick : Action(), NamedIntent by AnalyticsEventFactory.create("RalvoVikBottomSheet.Reload", emptyMap())
        object RetryClick : Action(), NamedIntent by AnalyticsEventFactory.create("RalvoVikBottomSheet.Retry.Click", emptyMap())
        object OpenSubscriptionLevelsClick : Action(), NamedIntent by AnalyticsEventFactory.create(
            "RalvoVikBottomSheet.OpenSubscriptionLevelsAndGifts.Click", emptyMap()
        )

        object BackClick : Action(), NamedIntent by AnalyticsEventFactory.create("RalvoVikBottomSheet.Back", emptyMap())
        data class ActionClick(val action: RalvoVikActionType) : Action(),
            NamedIntent by AnalyticsEventFactory.create("RalvoVikBottomSheet.Action.Click", mapOf("action" to action::class.java.name))

        data class ChangeFollowStatus(val descriptionFollow: String, val descriptionUnFollow: String) : Action(),
            NamedIntent by AnalyticsEventFactory.create("RalvoVikBottomSheet.FollowButton.Click", emptyMap())
    }

    sealed class Navigation {
        object Back : Navigation()
    }

    sealed class Effect {
        object Dismiss : Effect()
        data class ActionClick(val blogUrl: String) : Effect()
        class OpenExternalBlog(val blogUrl: String) : Effect()
        data class ShowInfo(val infoMessage: ResourceString.Raw) : Effect()
        data class ShowError(val errorMessage: ResourceString) : Effect()
        data class ShowSuccess(val message: ResourceString.Raw) : Effect()
        data class SetFollowStatus(val status: Boolean, val description: ResourceString.Raw) : Effect()
        object CloseSheet : Effect()
    }

    @Parcelize
    data class State(
        val items: List<RalvoVikItem>,
        val blog: Blog?,
        val isFollowed: Boolean
    ) : Parcelable {
        companion object {
            @JvmField
            val LOADING_ITEMS: List<RalvoVikItem> = listOf(
                RalvoVikItem.HeaderLoading,
                RalvoVikItem.Loading
            )
        }
    }
}
