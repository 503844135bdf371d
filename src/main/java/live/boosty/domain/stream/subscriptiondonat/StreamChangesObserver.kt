/*
 * Listens to publications on the blog's stream websocket channel, parses each one as stream
 * metadata and reacts by type: stream start and end, online status, like counter and raid status.
 * The store's state is read and changed through the shared executor, and the longer work is
 * launched in the executor's scope. Start and end also insert a greeting chat record through the
 * DAO. Events whose content fails to parse, or whose type matches no branch, are dropped.
 */
package live.boosty.domain.stream.subscriptiondonat

import com.dravotra.mvi.common.SuspendDelegationExecutor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import founder.service.api.catalog.ChatStream
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import live.boosty.data.stream.chat.ChatMessagesDao
import live.boosty.domain.dashboard.Blog
import live.boosty.domain.stream.StreamEvent
import live.boosty.domain.stream.StreamMeta
import live.boosty.domain.stream.TypeEvent
import live.boosty.domain.stream.chat.ChatChannelEvent
import live.boosty.domain.stream.chat.ChatStream.MessageResStringIs
import live.boosty.domain.stream.chat.GreetingFactory

/**
 * Holds no state of its own: every flag it checks lives in the executor's store state.
 */
internal class StreamChangesObserver(
    private val delegate: LoadInfoDelegate,
    private val blog: Blog,
    private val streamMetaAdapter: JsonAdapter<StreamMeta>,
    private val executor: SuspendDelegationExecutor<*, *, SubscriptionDonatStore.State, FollowIntent.Message, SubscriptionDonatStore.Effect>
) {
    /**
     * Suspends for as long as the event flow keeps emitting, so a caller must run it in a
     * coroutine it is prepared to keep busy.
     */
    suspend fun observe() =
        delegate.streamEventsChannel
            .observe(blog.stream?.wsStreamChannel)
            .filterIsInstance<ChatChannelEvent.Publication>()
            .collect {
                // Both a thrown parse error and a null result become null, so a bad payload skips
                // one event instead of ending the whole collection.
                val meta = runCatching { streamMetaAdapter.fromJson(it.content) }.getOrNull()
                val chatMessagesDao = delegate.chatMessagesDaoProvider.getDao()
                // Serializes the greeting's list of text blocks for the DAO insert below.
                val streamServerGreetingMessageAdapter =
                    delegate.moshi.adapter<List<ChatStream.ChatTextBlockDto>>(
                        Types.newParameterizedType(List::class.java, ChatStream.ChatTextBlockDto::class.java)
                    )
                if (meta == null) return@collect
                when (meta.type) {
                    TypeEvent.STREAM_START.key -> {
                        // Launched rather than awaited, so the loading flag and greeting are
                        // applied without waiting for onStreamStart to finish.
                        executor.scope.launch { onStreamStart(executor, blog, delegate) }
                        executor.execute(FollowIntent.Message.SetLoading(false))
                        ChatMessagesDao.insertNewestWithAuthors(
                            chatMessagesDao,
                            records = listOf(GreetingFactory.create(MessageResStringIs.ONLINE_GREETING)),
                            jsonAdapter = streamServerGreetingMessageAdapter,
                            blogId = blog.blogId,
                            ordering = ChatMessagesDao.Ordering.NEWEST_ASCENDING
                        )
                    }
                    TypeEvent.STREAM_END.key -> {
                        executor.scope.launch { onStreamEnd(executor, blog, delegate) }
                        // Stream end sets loading back to true, mirroring the false set on start.
                        executor.execute(FollowIntent.Message.SetLoading(true))
                        ChatMessagesDao.insertNewestWithAuthors(
                            chatMessagesDao,
                            records = listOf(GreetingFactory.create(MessageResStringIs.OFFLINE_GREETING)),
                            jsonAdapter = streamServerGreetingMessageAdapter,
                            blogId = blog.blogId,
                            ordering = ChatMessagesDao.Ordering.NEWEST_ASCENDING
                        )
                    }
                    TypeEvent.STREAM_ONLINE_STATUS.key -> {
                        meta.viewers?.let { executor.execute(FollowIntent.Message.SetViewersCount(it)) }
                        // The online status event also reports whether the stream is live or paused
                        when (meta.isOnline) {
                            true -> {
                                // Guarded by the offline flag, so repeated online reports only run
                                // onStreamOffline while the state still says offline.
                                if (executor.state().streamOffline) {
                                    executor.scope.launch { onStreamOffline(executor, blog, delegate) }
                                    executor.execute(FollowIntent.Message.SetLoading(false))
                                }
                                // Only a paused state is cleared here, so an online report for a
                                // stream that was never paused sends no ChatVisibility event.
                                if (executor.state().streamPaused) {
                                    executor.execute(FollowIntent.Message.SetStreamPaused(false))
                                    delegate.streamEventBus.send(StreamEvent.ChatVisibility(false))
                                }
                            }
                            // A false status pauses only once: while streamPaused is already true,
                            // further false reports do nothing, and a null isOnline falls to the
                            // else branch.
                            false -> if (!executor.state().streamPaused) {
                                executor.execute(FollowIntent.Message.SetStreamPaused(true))
                                delegate.streamEventBus.send(StreamEvent.ChatVisibility(true))
                            }
                            else -> Unit
                        }
                    }
                    // A missing counter leaves the likes count unchanged.
                    TypeEvent.STREAM_LIKE_COUNTER.key ->
                        meta.counter?.let { executor.execute(FollowIntent.Message.SetLikesCount(it)) }
                    TypeEvent.RAID_STATUS.key ->
                        meta.data?.let {
                            // The raid payload is passed through to the event bus as it arrives.
                            delegate.streamEventBus.send(StreamEvent.RaidUpdate(it))
                        }
                    else -> Unit
                }
            }
}
