package subscriptions.delegate

import kotlinx.coroutines.coroutineScope
import live.sollevel.subscriptions.domain.store.SubscriptionsStore
import live.sollevel.subscriptions.domain.store.SubscriptionsStoreFactory
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext

/** Runs a loading task in the caller's coroutine until its source's flow ends. */
internal suspend fun LoadSubscriptionsTypeTask.executeWithLoadingTask() = coroutineScope { invoke() }

internal suspend fun LoadRecommendedTypeTask.executeWithLoadingTask() = coroutineScope { invoke() }

internal suspend fun LoadStreamTypeTask.executeWithLoadingTask() = coroutineScope { invoke() }

/** The collectors' name for dispatching a message to the store. */
internal fun StoreContext<*, *, SubscriptionsStore.State, SubscriptionsStoreFactory.SubscriptionsMessage, SubscriptionsStore.Effect>.emit(
    message: SubscriptionsStoreFactory.SubscriptionsMessage
) = dispatch(message)
