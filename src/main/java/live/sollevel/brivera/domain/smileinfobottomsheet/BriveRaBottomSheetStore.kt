/*
 * Declares the contract of an MVIKotlin store for a bottom sheet about one smile. The view sends
 * Action values, reads the Parcelable State and receives Effect values as the store's one-off
 * outputs. Each Action carries an analytics event name through NamedIntent delegation, so
 * dispatching an action also identifies it by that name. State holds the loaded smile, its owner,
 * the smile list and the follow and subscribe flags. A static copy helper lets Java code rebuild
 * State field by field under a bit mask.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import live.sollevel.chatapi.smile.SmileStream
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.smile.Smile
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import app.drarotro.SmileAccessType
import loading.LoadingStatus
import reflect.cache.AnalyticsEventFactory
import store.logging.NamedIntent

/**
 * The type arguments put Effect in the store's third, label slot, so Effect values are what the
 * store publishes to its observers.
 */
interface BriveRaBottomSheetStore : Store<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect> {

    /**
     * Because State is Parcelable, every field type, including Blog, Smile and the list items,
     * must be Parcelable for the state to be saved and restored.
     */
    @Parcelize
    data class State(
        val userId: String?,
        @JvmField
        val loadingState: LoadingStatus,
        val smileId: String,
        val currentBlog: Blog,
        @JvmField
        val smile: Smile,
        @JvmField
        val smileOwnerInfo: SmileStream.OwnerInfo?,
        @JvmField
        val smilesItemsList: List<SmileItem>,
        @JvmField
        val subscribeButtonEnabled: Boolean,
        @JvmField
        val isFollowed: Boolean,
        @JvmField
        val isSmileAnimationEnabled: Boolean,
        @JvmField
        val dialogSmileType: SmileAccessType
    ) : Parcelable {
        /** The getters the Java effects and reducer call (the view reads the fields). */
        fun getSmileOwnerInfo(): SmileStream.OwnerInfo? = smileOwnerInfo

        fun isSmileAnimationEnabled(): Boolean = isSmileAnimationEnabled

        /**
         * The Java reducer copies a State with the fields it changes, in field order, followed by
         * the default mask: a set bit (counted over all fields) keeps the state's own value.
         */
        companion object {
            /**
             * Bits follow field order from zero: 1 loadingState, 4 smile, 5 smileOwnerInfo, 6
             * smilesItemsList, 7 subscribeButtonEnabled, 8 isFollowed and 10 dialogSmileType.
             * userId, smileId, currentBlog and isSmileAnimationEnabled are never replaced. To
             * change only isFollowed, pass mask 2+16+32+64+128+1024 = 1266. If a bit is clear and
             * the argument for loadingState, smile, smilesItemsList or dialogSmileType is null,
             * the call throws a NullPointerException; a null smileOwnerInfo is stored as is.
             */
            @JvmStatic
            fun copy(
                state: State,
                loadingState: LoadingStatus?,
                smile: Smile?,
                smileOwnerInfo: SmileStream.OwnerInfo?,
                smilesItemsList: List<SmileItem>?,
                subscribeButtonEnabled: Boolean,
                isFollowed: Boolean,
                dialogSmileType: SmileAccessType?,
                mask: Int,
            ): State = state.copy(
                loadingState = if (mask and (1 shl 1) != 0) state.loadingState else loadingState!!,
                smile = if (mask and (1 shl 4) != 0) state.smile else smile!!,
                smileOwnerInfo = if (mask and (1 shl 5) != 0) state.smileOwnerInfo else smileOwnerInfo,
                smilesItemsList = if (mask and (1 shl 6) != 0) state.smilesItemsList else smilesItemsList!!,
                subscribeButtonEnabled = if (mask and (1 shl 7) != 0) state.subscribeButtonEnabled else subscribeButtonEnabled,
                isFollowed = if (mask and (1 shl 8) != 0) state.isFollowed else isFollowed,
                dialogSmileType = if (mask and (1 shl 10) != 0) state.dialogSmileType else dialogSmileType!!,
            )
        }
    }

    sealed class Action {
        /**
         * The delegate is created once when the object initializes, so every Back dispatch reports
         * the same event with no parameters.
         */
        object Back : Action(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.Back", emptyMap())
        object RetryLoadBriveRa : Action(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.RetryLoadBriveRa", emptyMap())

        object More : Action(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.More", emptyMap())

        object OpenReportReasonDialog : Action(), NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.OpenReportReasonDialog", emptyMap())

        data class SendReport(val description: String) : Action(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.SendReport", emptyMap())

        /**
         * The blog URL goes into the event parameters as well as into the action itself.
         */
        data class OpenStream(val blogUrl: String) : Action(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.OpenStream", mapOf("blogUrl" to blogUrl))

        data class Unfollow(val descriptionUnFollow: String) : Action(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.Unfollow", emptyMap())

        data class FollowActionClick(val descriptionFollow: String) : Action(),
            NamedIntent by AnalyticsEventFactory.create("StreamScreen.BriveRa.FollowActionClick", emptyMap())

        /**
         * subscriptionLevel may be null, and in that case the event parameters hold a null value
         * under that key.
         */
        data class SubscribeActionClick(val subscriptionLevel: Smile.SmileAccess.SubscriptionLevel?) : Action(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.BriveRa.SubscribeActionClick",
                mapOf("subscriptionLevel" to subscriptionLevel)
            )
    }

    /**
     * Effects are one-shot commands to the view, such as dismissing, showing dialogs or messages,
     * and navigating. They are not kept in State, so a recreated view does not see them again.
     */
    sealed class Effect {
        object Dismiss : Effect()
        data class SetFollowStatus(val status: Boolean, val description: ResourceString) : Effect()
        object Finish : Effect()
        data class Subscribe(val blogUrl: String, val levelId: String) : Effect()
        data class ShowDialog(val alertDialogType: AlertDialogType) : Effect()
        data class ShowInfo(val description: ResourceString) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
        data class OpenStream(val blogUrl: String) : Effect()
        object HideLoader : Effect()
        object Close : Effect()
        object ShowLoading : Effect()
        data class OpenSubscriptionLevelsAndGifts(val blogUrl: String): Effect()
    }

    sealed class Label {
        object None : Label()
    }
}
