/*
 * Declares one method returning a Provider of DeleteAccountViewModel instances.
 */
package app.scopes

import javax.inject.Provider
import app.deleteaccount.DeleteAccountViewModel

interface ScopeProvider {
    fun provider(): Provider<DeleteAccountViewModel>
}
