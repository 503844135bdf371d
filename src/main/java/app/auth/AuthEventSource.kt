/*
 * Emits OAuth results and states to collectors through a shared flow.
 */
package app.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface AuthEventSource<T> {
    fun getMutableFlow(): MutableSharedFlow<*>

    suspend fun emit(oAuthResult: T)

    suspend fun emitState(state: OAuthState)

    fun asFlow(): Flow<*>
}
