package app.util

/**
 * Runs the action on the view's binding, or does nothing once the view is gone (null).
 */
fun <T> viewAction(target: T?, action: (T) -> Unit) {
    if (target != null) action(target)
}
