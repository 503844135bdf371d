/*
 * Turns an authentication result into a UserAuth intent action and dispatches it on the executor
 * given at construction. Each invoke call sends exactly one dispatch.
 */
package live.boosty.domain.stream.records.delegate

import com.dravotra.core.auth.AuthResult
import com.dravotra.mvi.common.SuspendDelegationExecutor
import live.boosty.domain.stream.records.RecordsIntent
import live.sollevel.records.domain.RecordsStore

internal class MonitorUserExecuteAction(
    private val executor: SuspendDelegationExecutor<*, RecordsStore.BootstrapAction, RecordsStore.State, RecordsIntent.Action, RecordsStore.Effect>,
) {
    suspend operator fun invoke(authResult: AuthResult) {
        executor.dispatch(
            RecordsIntent.Action.UserAuth(authResult)
        )
    }
}
