/*
 * Builds the restream info store by hand and checks the labels it publishes. The executor comes
 * from RestreamInfoExecutorHolder over the shared components, and the reducer hands back the state
 * it is given, so messages never change the state. Opening the host blog must publish OpenHostBlog
 * with the URL from the args, and back must publish EmptyEffect, in that order.
 */
package live.sollevel.stream.domain.stream.restreaminfo

import app.config2.DefaultConfigProvider
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.vkplay.models.presentation.args.RestreamInfoArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The restream sheet opens the host's channel or closes. */
@RunWith(RobolectricTestRunner::class)
class RestreamInfoStoreTest {

    /**
     * Needed for the cast of the executor holder to a function type, because the JVM cannot check
     * its type arguments at run time.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun goToChannelOpensTheHostBlogAndBackCloses() {
        // "host-blog" is the URL that the OpenHostBlog label is expected to carry at the end.
        val args = RestreamInfoArgs("host-blog", "Host", "Owner")
        val storeFactory = DefaultStoreFactory()
        // The same components instance goes to the executor holder and to RestreamInfoStoreImpl
        // below.
        val components = RestreamInfoStoreComponents(storeFactory, SavedStateKeeperImpl(), args, DefaultConfigProvider.INSTANCE)
        // As app.di4.RestreamInfoScope builds it when nothing was saved.
        val store = RestreamInfoStoreImpl(
            storeFactory.create<RestreamInfoStore.Action, Any, Any, RestreamInfoStore.State, RestreamInfoStore.Effect>(
                "RestreamInfoStore", true,
                RestreamInfoStore.State(args.hostBlogUrl, args.hostBlogOwnerName, args.blogOwnerName),
                null,
                RestreamInfoExecutorHolder(components, RestreamInfoStoreComponents::class.java, "executorFactory", "", 0)
                    as () -> Executor<RestreamInfoStore.Action, Any, RestreamInfoStore.State, Any, RestreamInfoStore.Effect>,
                Reducer { _: Any -> this },
            ),
            components,
        )
        val labels = mutableListOf<RestreamInfoStore.Effect>()
        // Subscribed before any action is sent, because labels published earlier would not reach
        // this observer.
        store.labels(object : Observer<RestreamInfoStore.Effect> {
            override fun onNext(value: RestreamInfoStore.Effect) { labels += value }
            override fun onComplete() {}
        })

        store.accept(RestreamInfoStore.Action.OpenHostBlogAction)
        store.accept(RestreamInfoStore.Action.BackAction)

        // Asserted straight after accept with no waiting, so both labels must be published while
        // accept runs.
        assertEquals(listOf(RestreamInfoStore.Effect.OpenHostBlog("host-blog"), RestreamInfoStore.Effect.EmptyEffect), labels)
    }
}
