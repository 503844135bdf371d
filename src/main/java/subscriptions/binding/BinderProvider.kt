package subscriptions.binding

import changeaccess.ChangeAccessViewModel

/**
 * Implementations supply the ChangeAccessViewModel wrapped in ch.a_2 for injection.
 */
interface BinderProvider {
    fun provide(): ch.a_2<ChangeAccessViewModel>
}
