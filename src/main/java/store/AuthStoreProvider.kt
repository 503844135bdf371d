package store

import auth2.AuthViewModel
import ch.a_2

/**
 * Supplies the store for the auth view model.
 */
interface AuthStoreProvider {
    fun getStore(): a_2<AuthViewModel>
}
