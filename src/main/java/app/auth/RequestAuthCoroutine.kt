/*
 * Emits a Unit signal into the session's user flow when invoked.
 */
package app.auth

internal class RequestAuthCoroutine(private val session: UserSessionImpl) {
    suspend operator fun invoke() {
        session.userFlow.emit(Unit)
    }
}
