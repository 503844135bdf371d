/*
 * Checks a delete-account confirmation input inside a coroutine launched in the store's scope, and
 * each invoke starts a new run and returns its Job. A matching input switches loading on, asks the
 * user API for immediate deletion, and reports the outcome as a success or error label. Any other
 * input sets the error flag and publishes a word error. State changes go out through dispatch, and
 * one-shot messages go out through publish.
 */
package drarinia

import deleteaccount.store.DeleteAccountStore
import deleteaccount.store.DeleteAccountStore.Intent as Intent2
import deleteaccount.store.DeleteAccountStore.Intent.CheckInputIntent
import deleteaccount.store.DeleteAccountStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import result.Result

class DeleteAccountIntentCoroutine(
    private val store: StoreContext<in Intent2, *, DeleteAccountStore.State, DeleteAccountStoreFactory.Result, DeleteAccountStore.Label>,
    private val action: Intent2,
    private val delegate: CategoryEffectHandler,
) {
    operator fun invoke(): Job {
        return store.scope.launch {
            // The action must be a CheckInputIntent, or this cast throws inside the coroutine. The
            // smart cast lets the next line read inputText, where an input such as "  УДАЛИТЬ "
            // still matches after trim and lowercase.
            action as CheckInputIntent
            // Deletion only goes ahead when the user typed the confirmation word
            if (action.inputText.trim().lowercase().contentEquals("удалить")) {
                // Clears any earlier error flag before loading is turned on.
                store.dispatch(DeleteAccountStoreFactory.Result.UpdateErrorResult(false))
                store.dispatch(DeleteAccountStoreFactory.Result.UpdateLoadingResult(true))
                val result = delegate.userApi.requestImmediateDeletion()
                if (result is Result.Success) {
                    // Logout finishes before loading is cleared and the success label is
                    // published.
                    delegate.userManager.logout()
                    store.dispatch(DeleteAccountStoreFactory.Result.UpdateLoadingResult(false))
                    store.publish(
                        DeleteAccountStore.Label.ShowSuccessLabel(
                            com.dravotra.core.strings.ResourceString.Res(live.vkplay.app.R.string.delete_account_success)
                        )
                    )
                }
                if (result is Result.Failure) {
                    store.dispatch(DeleteAccountStoreFactory.Result.UpdateLoadingResult(false))
                    store.publish(
                        DeleteAccountStore.Label.ShowErrorLabel(
                            com.dravotra.core.strings.ResourceString.Res(live.vkplay.app.R.string.common_error_delete_account)
                        )
                    )
                }
            } else {
                // Wrong input only raises the error flag; loading is not touched and the user API
                // is not called.
                store.dispatch(DeleteAccountStoreFactory.Result.UpdateErrorResult(true))
                store.publish(
                    DeleteAccountStore.Label.ShowErrorLabel(
                        com.dravotra.core.strings.ResourceString.Res(live.vkplay.app.R.string.test_word_error)
                    )
                )
            }
        }
    }
}
