/*
 * Declares the contract of an MVIKotlin store for a blog's records list: the state it holds, the
 * actions it accepts, and the one-shot effects it emits. Most user-facing actions delegate
 * NamedIntent to AnalyticsEventFactory.create with an event name and a parameter map, so each
 * action instance carries its own analytics event, built when the action is constructed. Several
 * navigation actions and effects share names, but the store implementation decides how one leads
 * to the other.
 */
package live.sollevel.records.domain

import android.os.Parcelable
import store.logging.NamedIntent
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.record.Record
import live.vkplay.models.presentation.args.blog.ArgsCommon
import live.sollevel.records.presentation.delegate.RecordItem
import com.arkivanov.mvikotlin.core.store.Store
import reflect.cache.AnalyticsEventFactory
interface RecordsStore : Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect> {

    @Parcelize
    data class State(
        val args: ArgsCommon.BlogArgs,
        val isLoading: Boolean,
        val recordsItems: List<RecordItem>,
        val userId: String?,
        val recordServerId: String,
        val isFullscreen: Boolean
    ) : Parcelable {
        /**
         * blogArgs has no backing field, so it is not written to the parcel; each read simply
         * returns args.
         */
        val blogArgs: ArgsCommon.BlogArgs
            get() = args

        companion object {
            @JvmField
            val EMPTY_RECORDS: List<RecordItem> = listOf(RecordItem.LoadingShimmers)

            val loadingShimmers = listOf(RecordItem.LoadingShimmers)
        }
    }

    sealed class Action {
        sealed class NavigationAction : Action() {
            /**
             * The record id is read once, at construction, into the event parameters.
             */
            data class OpenRecord(val record: Record) : NavigationAction(), NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Records.OpenRecord.Click",
                mapOf("recordId" to record.id)
            )

            data class OpenOptionsBottomSheet(val recordId: Long) :
                NavigationAction(), NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Records.OpenRecordActions.Click",
                    mapOf("recordId" to recordId)
                )

            data class OpenDeleteRecordAlert(val recordId: Long) :
                NavigationAction(), NamedIntent by AnalyticsEventFactory.create(
                    "StreamScreen.Records.OpenDeleteRecordAlert",
                    mapOf("recordId" to recordId)
                )

            /**
             * Unlike its siblings, this action delegates no NamedIntent, so it carries no
             * analytics event of its own.
             */
            data class OpenDeleteRecordClick(val recordId: Long) : NavigationAction()

            object BackClick : NavigationAction(), NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Records.Back.Click",
                emptyMap()
            )
        }

        /**
         * The event map is empty, so the index is not reported to analytics.
         */
        data class LoadMore(val index: Int) : Action(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.Records.LoadMore",
            emptyMap()
        )

        object RetryClick : Action(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.Records.Retry.Click",
            emptyMap()
        )

        /**
         * Only the id goes into the analytics parameters; the raw description is not reported.
         */
        data class DeleteItem(
            val recordId: Long,
            val description: ResourceString.Raw,
        ) : Action(), NamedIntent by AnalyticsEventFactory.create(
            "StreamScreen.Records.DeleteRecord.Click",
            mapOf("recordId" to recordId)
        )

        sealed class CloseActions : Action() {
            object CloseClick : CloseActions()
        }

        sealed class Dialog : Action() {
            object Close : Dialog()
        }

        /**
         * LoadRecords, SubscribeUpdates and SubscribeOwnerUpdates delegate no NamedIntent, and
         * neither do CloseClick and Dialog.Close.
         */
        object LoadRecords : Action()

        object SubscribeUpdates : Action()

        object SubscribeOwnerUpdates : Action()

        data class UpdateFullscreen(val isFullscreen: Boolean) : Action(),
            NamedIntent by AnalyticsEventFactory.create(
                "StreamScreen.Records.UpdateFullscreenIntent",
                mapOf("isFullscreen" to isFullscreen)
            )
    }

    sealed class Effect {

        data class OpenOptionsBottomSheet(val recordId: Long) : Effect()

        data class OpenDeleteRecordAlert(val recordId: Long) : Effect()

        data class ShowSuccess(val description: ResourceString) : Effect()

        data class ShowError(val description: ResourceString) : Effect()

        /**
         * The effect carries only the blog URL and server id as strings, while the OpenRecord
         * action carries the whole Record.
         */
        data class OpenRecord(val blogUrl: String, val recordServerId: String) : Effect()

        object Back : Effect()

        object Dismiss : Effect()
    }

    /**
     * Navigation is not one of the Store's type parameters, so the store neither accepts nor emits
     * it through this interface.
     */
    sealed class Navigation {
        object Back : Navigation()
        object Close : Navigation()
        object Dismiss : Navigation()
    }
}
