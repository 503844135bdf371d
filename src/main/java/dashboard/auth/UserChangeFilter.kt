/*
 * Filters a Flow of users down to authentication transitions by comparing each value with the user
 * currently held in the dashboard store state.
 */
package dashboard.auth

import com.dravotra.core.auth.User
import delegates.StoreContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import live.sollevel.dashboard.domain.store.DashboardStore

class UserChangeFilter(
    private val upstream: Flow<User?>,
    private val store: StoreContext<DashboardStore.State>
) : Flow<User?> {

    override suspend fun collect(outcome: FlowCollector<User?>) {
        upstream.collect(
            UserChangeFiller(
                downstream = outcome,
                store = store
            )
        )
    }

    private class UserChangeFiller(
        private val downstream: FlowCollector<User?>,
        private val store: StoreContext<DashboardStore.State>
    ) : FlowCollector<User?> {
        override suspend fun emit(value: User?) {
            // The state is read on every emission, so the comparison always uses the store's
            // latest user.
            val state = store.stateProvider.getState()
            val currentUser = state.user
            // Проверка наличия пользователя
            if (value == null && currentUser != null || value != null && currentUser == null) {
                // Only a null/non-null mismatch passes: a null value while the store has a user,
                // or a user while it has none. A switch from one user to another is dropped.
                downstream.emit(value)
            }
        }
    }
}
