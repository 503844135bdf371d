package wtf.s1.ui.nsptr

/**
 * Stand-in for the states of the wtf.s1 pull-to-refresh library (the registry does not serve it): the layout is
 * at rest or refreshing.
 */
sealed class RefreshState {
    object Idle : RefreshState()
    object Refreshing : RefreshState()
}

/**
 * Stand-in for the library's actions: where the content goes when a pull ends.
 */
sealed class RefreshAction {
    object Expand : RefreshAction()
    object Collapse : RefreshAction()
}
