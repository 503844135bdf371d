package playeractions

/**
 * Player actions the stream screen hands to its store inside StreamStore.ViewEvent.PlayerActionEvent.
 */
sealed interface PlayerAction {

    /** The screen came back to the foreground (sent from onResume). */
    data object LifecycleChanged : PlayerAction
}
