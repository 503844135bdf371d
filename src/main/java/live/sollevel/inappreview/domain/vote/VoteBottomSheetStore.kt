/*
 * Declares the vote bottom sheet store contract. Three click intents go in, a field-less State is
 * held, and one of three effects comes out. Each click also implements NamedIntent by delegating
 * to an event that AnalyticsEventFactory builds with a fixed name and no parameters.
 */
package live.sollevel.inappreview.domain.vote

import store.logging.NamedIntent
import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

internal interface VoteBottomSheetStore :
    Store<VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, VoteBottomSheetStore.Effect> {

    /**
     * State has no fields, so saving and restoring it keeps no data.
     */
    @Parcelize
    object State : Parcelable

    sealed class Effect {
        object ShowPositiveDialog : Effect()
        object ShowNegativeDialog : Effect()
        object Close : Effect()
    }

    sealed class ClickEvent {

        object OpenPositiveDialogClick :
            ClickEvent(),
            NamedIntent by AnalyticsEventFactory.create("VoteBottomSheetScreen.OpenPositiveDialog.Click", emptyMap())

        object OpenNegativeDialogClick :
            ClickEvent(),
            NamedIntent by AnalyticsEventFactory.create("VoteBottomSheetScreen.OpenNegativeDialog.Click", emptyMap())

        object BackClick :
            ClickEvent(),
            NamedIntent by AnalyticsEventFactory.create("VoteBottomSheetScreen.Back.Click", emptyMap())
    }

    sealed class Action {
        object Dismiss : Action()
    }
}
