/*
 * Keeps the current session id, read directly or from a shared flow; saving and refreshing
 * suspend.
 */
package app.session2

import kotlinx.coroutines.flow.MutableSharedFlow

interface SessionStore {

    suspend fun saveSession(str: String)

    fun clearSession()

    fun setSessionId(str: String?)

    suspend fun refreshSession()

    fun getSessionId(): String?

    fun getSessionFlow(): MutableSharedFlow<String?>
}
