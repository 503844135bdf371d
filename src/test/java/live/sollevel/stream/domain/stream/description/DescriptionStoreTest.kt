/*
 * Drives the description store with a replaying blog flow and a MessageBatcherImpl as inputs and a
 * StreamActionProcessor as the output bus, checking each result right after the call. The store
 * starts from an empty description with the batcher's current pending flag and bootstraps Init;
 * the test then pushes a blog and one batch of blocks, and checks the owner name, the blocks, the
 * OpenLink label and what RetryClick puts on the bus.
 */
package live.sollevel.stream.domain.stream.description

import app.config2.DefaultConfigProvider
import app.batch.MessageBatcherImpl
import app.stream.state.StreamAction
import app.stream.state.StreamActionProcessor
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import content.ContentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.description.DescriptionCustomBlock
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.models.presentation.args.blog.ArgsCommon
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dashboard.blog.BlogCallbacks

/** The channel description shows the owner and the custom blocks, opens links and retries. */
@RunWith(RobolectricTestRunner::class)
class DescriptionStoreTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsOwnerAndBlocksOpensLinksAndRetries() {
        val blogs = MutableSharedFlow<Blog>(replay = 1)
        val blogChannel = object : BlogCallbacks {
            override fun getState(): MutableSharedFlow<*> = blogs
            override suspend fun handleBlog(p0: Blog): Any = blogs.emit(p0)
        }
        // The same batcher supplies the initial pending flag, goes to the component and feeds the
        // action handler, so every part sees one channel.
        val descriptionChannel = MessageBatcherImpl()
        val bus = StreamActionProcessor()
        val storeFactory = DefaultStoreFactory()
        val component = DescriptionComponent(
            storeFactory, SavedStateKeeperImpl(), descriptionChannel, DefaultConfigProvider.INSTANCE,
            ArgsCommon.BlogArgs.BlogArgsDefault("channel", ContentType.STREAM, null),
            setOf(DescriptionIntentHandlerImpl(bus)), setOf(DescriptionActionHandlerImpl(blogChannel, descriptionChannel)),
        )
        // As app.di4.DescriptionComponent builds it when nothing was saved.
        val store = DescriptionStoreImpl(
            storeFactory.create<DescriptionStore.Action, DescriptionStore.Event, DescriptionComponent.DescriptionResult, DescriptionStore.State, DescriptionStore.Effect>(
                "DescriptionStore", true, DescriptionStore.State(emptyList(), "", descriptionChannel.isPending),
                SimpleBootstrapper(DescriptionStore.Event.Init),
                { component.store as Executor<DescriptionStore.Action, DescriptionStore.Event, DescriptionStore.State, DescriptionComponent.DescriptionResult, DescriptionStore.Effect> },
                DescriptionReducer() as Reducer<DescriptionStore.State, DescriptionComponent.DescriptionResult>,
            ),
            component,
        )
        val labels = mutableListOf<DescriptionStore.Effect>()
        store.labels(object : Observer<DescriptionStore.Effect> {
            override fun onNext(value: DescriptionStore.Effect) { labels += value }
            override fun onComplete() {}
        })

        // The blog is emitted before the blocks; with replay = 1 it stays available to any
        // collector.
        blogs.tryEmit(Blog(7, "channel", false, BaseUser("42", "Owner"), false, PriceTier.FREE, false, 10, null, "", false, "", "", false))
        val blocks = listOf(DescriptionCustomBlock("1", null, null, "About", "https://example.org", "Links"))
        // sendBatch suspends, hence runBlocking; the state is read right after it returns.
        runBlocking { descriptionChannel.sendBatch(blocks) }
        // The owner name comes from the blog's user, and the description is the list exactly as
        // sent.
        assertEquals("Owner", store.state.ownerName)
        assertEquals(blocks, store.state.description)

        store.accept(DescriptionStore.Action.OpenLink("https://example.org"))
        // OpenLink is forwarded once as a label carrying the same URL.
        assertEquals(listOf(DescriptionStore.Effect.OpenLink("https://example.org")), labels)
        store.accept(DescriptionStore.Action.RetryClick)
        // RetryClick leaves the store as a Resume action on the bus; replayCache.last() reads the
        // most recent one and relies on the bus keeping actions for replay.
        assertEquals(StreamAction.Resume.INSTANCE, bus.actions.replayCache.last())
    }
}
