/*
 * Extension on `SubscribeEventsDelegate` that pulls the blog URL from a `SubscribeToEvents` action
 * and starts `collectStreamInfo` with the store.
 */
package app.streaminfo.delegate

import app.coroutine.StoreContext
import live.vkplay.streaminfo.domain.store.StreamInfoStore
import live.vkplay.streaminfo.domain.store.StreamInfoStoreFactory.Message

internal suspend fun SubscribeEventsDelegate.subscribeEventCoroutine(store: StoreContext<*, StreamInfoStore.Action, StreamInfoStore.State, Message, StreamInfoStore.Label>, action: StreamInfoStore.Action) {
    // Any other `Action` subtype makes this cast throw `ClassCastException`.
    val blogUrl = (action as StreamInfoStore.Action.SubscribeToEvents).blogUrl
    this.collectStreamInfo(store = store, blogUrl = blogUrl)
}
