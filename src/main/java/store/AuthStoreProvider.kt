/*
 * Declares access to the auth view model through an injection provider.
 */
package store

import auth2.AuthViewModel
import javax.inject.Provider

interface AuthStoreProvider {
    fun getStore(): Provider<AuthViewModel>
}
