/*
 * Defines the contract of an MVIKotlin store for ElvoVo: the view sends ElvoVoIntent values in,
 * reads State, and receives one-shot Effect values for navigation, messages, dialogs and closing.
 * Every intent also implements NamedIntent by delegating to an object built by
 * AnalyticsEventFactory from a fixed event name and an empty parameter map. State is Parcelable,
 * so it can be saved and restored with the screen.
 */
package live.vkplay.brivera.domain.elvovo

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs
import store.logging.NamedIntent

interface ElvoVoStore : Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect> {

    /**
     * Parcelize generates the Parcelable implementation from the three constructor properties.
     */
    @Parcelize
    data class State(
        val elvoVoArgs: ElvoVoArgs,
        val actionButtonEnabled: Boolean,
        val isFollowed: Boolean
    ) : Parcelable

    sealed class ElvoVoIntent {

        object Back : ElvoVoIntent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.ElvoVo.Back",
            emptyMap()
        )

        object BackToStreamAction : ElvoVoIntent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.ElvoVo.BackToStream",
            emptyMap()
        )

        /**
         * The event name is fixed per intent class, so it does not change with the text this
         * intent carries.
         */
        data class ActionClick(val descriptionFollow: String) : ElvoVoIntent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.ElvoVo.ActionClick",
            emptyMap()
        )

        data class Unfollow(val descriptionUnFollow: String) : ElvoVoIntent(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.ElvoVo.Unfollow",
            emptyMap()
        )
    }

    sealed class Action

    /**
     * Effects are separate from State and are not Parcelable, so they are not kept in saved state.
     */
    sealed class Effect {

        object Dismiss : Effect()
        object Hide : Effect()
        object Done : Effect()
        data class ShowInfo(val description: ResourceString) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        data class OpenSubscriptionLevelsAndGifts(val blog: Blog) : Effect()
        /**
         * Both parameters default to null, so OpenWebView() can be emitted with neither a URL nor
         * a level id.
         */
        data class OpenWebView(val blogUrl: String? = null, val levelId: Int? = null) : Effect()
        data class BackToStream(val blog: Blog) : Effect()
        data class ShowDialog(val alertDialogType: AlertDialogType) : Effect()
    }
}
