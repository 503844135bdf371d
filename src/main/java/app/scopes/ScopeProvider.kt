package app.scopes

import app.deleteaccount.DeleteAccountViewModel

interface ScopeProvider {
    /**
     * Implementers return a value typed to DeleteAccountViewModel through this call.
     */
    fun provider(): ch.a_2<DeleteAccountViewModel>
}
