package live.boosty.domain.subscriptions

import com.dravotra.commonui.error.FullScreenError

// Builds the state to keep: refresh and blocks are reset, a missing-connection error is dropped
internal object RegisterStateKeeper : (SubscriptionsStore) -> SubscriptionsStore.State {
    override fun invoke(store: SubscriptionsStore): SubscriptionsStore.State {
        // Any other error is kept as is, so the restored screen still shows it.
        val fullScreenError = store.state.fullScreenError
            .takeIf { it != null && it != FullScreenError.NoInternet }
        return store.state.copy(isRefreshing = false, fullScreenError = fullScreenError, blocks = SubscriptionsBlockContainer(0))
    }
}
