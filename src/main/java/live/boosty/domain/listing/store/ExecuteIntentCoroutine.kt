/*
 * Turns one auth result into the hide-channel alert: on a success it publishes the captured
 * intent's blog URL and display name through the store, and it ignores any other result.
 */
package live.boosty.domain.listing.store

import com.dravotra.core.auth.User
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import result.Result as RequestResult

internal class ExecuteIntentCoroutine(
    private val store: StoreContext<*, *, ListingStore.State, ListingStoreProvider.ListingResult, ListingStore.Effect>,
    private val intent: ListingStore.Intent.OpenHideChannelAlertClick,
) {
    suspend operator fun invoke(it: RequestResult<User?, *>) {
        // Only the result's type is checked, so a success that holds a null user still publishes
        // the alert.
        when (it) {
            is RequestResult.Success -> {
                val user = it.value
                store.publish(
                    ListingStore.Effect.OpenHideChannelAlertEffect(
                        blogUrl = intent.blogUrl,
                        displayName = intent.displayName,
                    ),
                )
            }
            else -> {
            }
        }
    }
}
