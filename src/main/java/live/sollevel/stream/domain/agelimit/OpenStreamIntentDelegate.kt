package live.sollevel.stream.domain.agelimit

import app.data.repository.DataRepository
import app.blog.model.HideDisclaimerBlogsEntity
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import app.auth.SessionManager
import api.stream.ChatDescriptionApi
import com.dravotra.core.auth.Flags
import result.Result

class OpenStreamIntentDelegate(
    private val streamSource: ChatDescriptionApi,
    private val eventBus: StreamActionProcessor,
    private val userManager: SessionManager,
    private val cacheProviderDelegate: DataRepository,
) : AgeLimitIntentHandler {

    override suspend fun executeIntent(
        store: StoreContext<in AgeLimitStore.Intent, *, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect>,
        intent: AgeLimitStore.Intent,
    ) {
        // Only OpenStream is handled here, and every other intent is ignored.
        when (intent) {
            AgeLimitStore.Intent.OpenStream -> {
                // Refresh is sent before the user check, so signed-in and anonymous users both
                // trigger it.
                eventBus.dispatch(StreamAction.Refresh.INSTANCE)

                val authStatus = userManager.fetchUser(false)
                // With no user, nothing is stored if the blog or its owner id is missing.
                if (authStatus != null) {
                    // The call sets the flag on the server, which answers with the user's flags;
                    // the stored user takes them too, so the next adult stream does not ask again.
                    val result =
                        streamSource.getUserFlags("canViewAdultContent")
                    if (result is Result.Success) {
                        userManager.updateUserData { copy(flags = Flags(result.value.flags.canViewAdultContent)) }
                    }
                } else {
                    // Without a user, the blog owner's id is stored locally instead
                    store.state().blog?.owner?.id?.let { userId ->
                        cacheProviderDelegate.insertHideDisclaimerBlog(HideDisclaimerBlogsEntity(userId))
                    }
                }
            }
            else -> {}
        }
    }
}
