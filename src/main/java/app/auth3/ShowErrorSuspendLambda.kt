/*
 * Emits the given OAuth state on the delegate's user auth channel.
 */
package app.auth3

import app.auth.OAuthState
import live.boosty.domain.main.store.ObserveAuthActionDelegate

internal suspend fun ShowErrorSuspendLambda(
    delegate: ObserveAuthActionDelegate,
    state: OAuthState
) {
    delegate.userAuthChannel.emitState(state)
}
