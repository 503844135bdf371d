/*
 * Builds the edit-profile store: create takes the state saved under a fixed key in the
 * StateKeeper, or else builds a fresh one from EditProfileArgs, and hands it to storeFactory.a
 * together with the shared executor and an EditProfileReducer. The result is wrapped so that the
 * StateKeeper can read its current state. The wrapper's d forwards to the inner store and then
 * unregisters. The executor publishes labels or dispatches Msg values, and the injected intent
 * delegates go to its superclass.
 */
package live.boosty.domain.editprofile.store

import com.dravotra.mvi.common.SuspendDelegationExecutor
import dispatchers.DispatchersProvider
import editprofilestore.EditProfileIntentDelegate
import editprofilestore.EditProfileReducer
import live.boosty.domain.editprofile.EditProfileArgs
import live.boosty.domain.editprofile.store.EditProfileStore.Intent
import live.boosty.domain.editprofile.store.EditProfileStore.Label
import live.boosty.domain.editprofile.store.EditProfileStore.State
import statekeeper.StateKeeper

class EditProfileStoreFactory(
        private val storeFactory: z3.f_2,
        private val stateKeeper: StateKeeper,
        private val dispatchersProvider: DispatchersProvider,
        private val args: EditProfileArgs,
        intentDelegates: Set<EditProfileIntentDelegate>
) {
    /**
     * Messages the executor can dispatch toward the reducer; UpdateName carries the edited name
     * from a ChangeName intent.
     */
    sealed class Msg {
        object Load : Msg()
        object Refresh : Msg()
        object Save : Msg()
        object Cancel : Msg()
        object Reset : Msg()
        data class UpdateName(val name: String) : Msg()
        data class UpdateAvatar(val avatarUrl: String?) : Msg()
        data class UpdateGarviVo(val garviVo: Int) : Msg()
    }

    class EditProfileExecutor(
            dispatchersProvider: DispatchersProvider,
            intentDelegates: Set<EditProfileIntentDelegate>
    ) : SuspendDelegationExecutor<Intent, Nothing, State, Msg, Label>(
            dispatchersProvider,
            intentDelegates
    ) {
        /**
         * Only Close, ChangeName and EditGarviVo are handled here; every other intent falls into
         * the empty branch. EditGarviVo reads garviVo when the intent runs, so the picker
         * opens on the latest value.
         */
        override suspend fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.Close -> publish(Label.Close)
                is Intent.ChangeName -> dispatchMessage(Msg.UpdateName(intent.name))
                is Intent.EditGarviVo -> publish(Label.ShowGarviVoPicker(getState().garviVo))
                else -> {
                }
            }
        }
    }

    // One executor instance is shared by every store this factory creates
    private val executorFactory = EditProfileExecutor(dispatchersProvider, intentDelegates)

    fun create(): EditProfileStore {
        // The cast to State? turns a missing entry into null so the fallback applies, while a
        // stored value of another type would throw ClassCastException. The fallback starts with
        // both isFirstLoading and isLoading true.
        val savedState = stateKeeper.get(STATE_KEY) as State? ?: State(
                args.name,
                args.isPictureEnabled,
                args.avatarUrl,
                args.garviVo,
                isFirstLoading = true,
                isLoading = true,
                isRefreshing = false
        )
        val internalStore = storeFactory.a(
                "EditProfileStore",
                savedState,
                null,
                ::executorFactory,
                EditProfileReducer(0)
        )
        return EditProfileStoreWrapper(internalStore, this).also {
            // The lambda reads the wrapper's state each time the StateKeeper calls it, so what
            // gets saved is the state at that moment, not savedState.
            stateKeeper.register(it, STATE_KEY) { state }
        }
    }

    private class EditProfileStoreWrapper(
            private val store: z3.e_2<Intent, State, Label>,
            private val factory: EditProfileStoreFactory
    ) : EditProfileStore, z3.e_2<Intent, State, Label> by store {
        /**
         * Calls the inner store's d before unregistering, so the StateKeeper stays registered
         * until the store has handled d.
         */
        override fun d() {
            store.d()
            factory.stateKeeper.unregister()
        }
    }

    private companion object {
        const val STATE_KEY = "edit_profile_store_state"
    }
}
