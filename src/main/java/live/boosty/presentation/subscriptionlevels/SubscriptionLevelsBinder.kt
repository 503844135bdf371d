/*
 * Connects SubscriptionLevelsStore to the screen: store state goes through unchanged as the render
 * model, view events are cast to store actions, and store labels become navigation or one-off UI
 * events. Navigation labels open the subscribe screen or an alert dialog through the router. Error
 * labels are re-sent on labels, which the fragment observes. backToSubscriptionLevels unwinds the
 * router stack once a dialog or the subscribe screen answers.
 */
package live.boosty.presentation.subscriptionlevels

import com.github.terrakok.modo.BackTo

import app.config2.ConfigProvider as DispatchersProvider
import com.dravotra.mvi.DefaultBinder
import events.ChannelEmitter as EventChannel

import com.github.terrakok.modo.Modo as Router

import live.boosty.domain.subscriptionlevels.SubscriptionLevelsStore
import live.boosty.presentation.Screens
import live.boosty.presentation.common.alertdialog.content.ResubscribeAlertDialogType
import live.boosty.presentation.common.alertdialog.content.RevertSubscriptionAlertDialogType
import live.boosty.presentation.common.alertdialog.content.SubscriptionRestoreAlertDialogType
import live.boosty.presentation.common.alertdialog.content.UnsubscribeAlertDialogType
import com.github.terrakok.modo.forward as openScreen

class SubscriptionLevelsBinder(
    subscriptionLevelsStore: SubscriptionLevelsStore,
    dispatchersProvider: DispatchersProvider,
    private val modo: Router
) : DefaultBinder<SubscriptionLevelsStore.Action, SubscriptionLevelsStore.State, SubscriptionLevelsStore.Label, SubscriptionLevelsStore.State, Any>(
    subscriptionLevelsStore,
    dispatchersProvider,
    1
) {

    /**
     * Only ShowError reaches this channel; the fragment collects it and shows a snackbar, so
     * transient errors stay out of the store state.
     */
    val labels = EventChannel<SubscriptionLevelsLabel>(0)

    override val stateToModel: suspend (SubscriptionLevelsStore.State) -> SubscriptionLevelsStore.State = { it }

    /**
     * Every view event must be a SubscriptionLevelsStore.Action; any other object makes this cast
     * throw ClassCastException.
     */
    override val eventToIntent: suspend (Any) -> SubscriptionLevelsStore.Action = { it as SubscriptionLevelsStore.Action }

    override fun onLabel(label: SubscriptionLevelsStore.Label) {
        // Each dialog label carries only the level id; the fragment later reads the dialog type
        // back from its result bundle to choose the store action.
        when (label) {
            is SubscriptionLevelsStore.Label.OpenWebView -> {
                modo.openScreen(Screens.Subscribe(label.blogUrl, label.levelId))
            }
            is SubscriptionLevelsStore.Label.Resubscribe -> {
                modo.openScreen(Screens.AlertDialog(ResubscribeAlertDialogType(label.subscriptionLevelId)))
            }
            is SubscriptionLevelsStore.Label.Unsubscribe -> {
                modo.openScreen(Screens.AlertDialog(UnsubscribeAlertDialogType(label.subscriptionLevelId)))
            }
            is SubscriptionLevelsStore.Label.SubscriptionRestore -> {
                modo.openScreen(Screens.AlertDialog(SubscriptionRestoreAlertDialogType(label.subscriptionLevelId)))
            }
            is SubscriptionLevelsStore.Label.Revert -> {
                modo.openScreen(Screens.AlertDialog(RevertSubscriptionAlertDialogType(label.subscriptionLevelId)))
            }
            is SubscriptionLevelsStore.Label.ShowError -> {
                labels.send(SubscriptionLevelsLabel.ShowError(label.description))
            }
        }
    }

    // Returns to the topmost subscription levels screen, if one is in the stack.
    fun backToSubscriptionLevels() {
        // The chain is searched from its end, so with [Main, SubscriptionLevels a, Detail,
        // SubscriptionLevels b, AlertDialog] the id of b is chosen and BackTo removes just the
        // dialog above it.
        val screenId = modo.state.chain.lastOrNull { screen -> screen is Screens.SubscriptionLevels }?.id
        if (screenId != null) {
            // With no such screen on the stack nothing is dispatched, so the call does nothing.
            modo.dispatch(BackTo(screenId))
        }
    }

}
