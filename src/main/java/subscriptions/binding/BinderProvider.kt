package subscriptions.binding

import changeaccess.ChangeAccessViewModel

/**
 * Implementations supply the ChangeAccessViewModel wrapped in javax.inject.Provider for injection.
 */
interface BinderProvider {
    fun provide(): javax.inject.Provider<ChangeAccessViewModel>
}
