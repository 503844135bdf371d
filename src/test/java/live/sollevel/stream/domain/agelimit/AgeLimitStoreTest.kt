package live.sollevel.stream.domain.agelimit

import app.config2.DefaultConfigProvider
import app.subscription.PriceTier
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import content.ContentType
import kotlinx.coroutines.flow.MutableSharedFlow
import live.boosty.presentation.di.SavedStateKeeperImpl
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.models.presentation.args.blog.ArgsCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dashboard.blog.BlogCallbacks

/** The 18+ gate shows the loaded channel and closes on back. */
@RunWith(RobolectricTestRunner::class)
class AgeLimitStoreTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun showsTheLoadedBlogAndBackDismisses() {
        val blogs = MutableSharedFlow<Blog>(replay = 1)
        val blogChannel = object : BlogCallbacks {
            override fun getState(): MutableSharedFlow<*> = blogs
            override suspend fun handleBlog(p0: Blog): Any = blogs.emit(p0)
        }
        val storeFactory = DefaultStoreFactory()
        val component = AgeLimitComponent(
            storeFactory, SavedStateKeeperImpl(), DefaultConfigProvider.INSTANCE,
            ArgsCommon.BlogArgs.BlogArgsDefault("adult-channel", ContentType.STREAM, null),
            setOf(AgeLimitIntentHandlerImpl()), setOf(AgeLimitActionHandlerImpl(blogChannel)),
        )
        // As app.di4.AgeLimitComponent builds it when nothing was saved.
        val store = AgeLimitStoreImpl(
            storeFactory.create<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitComponent.AgeLimitResult, AgeLimitStore.State, AgeLimitStore.Effect>(
                "AgeLimitStore", true, AgeLimitStore.State(null), SimpleBootstrapper(AgeLimitStore.Action.Init),
                { component.store as Executor<AgeLimitStore.Intent, AgeLimitStore.Action, AgeLimitStore.State, AgeLimitComponent.AgeLimitResult, AgeLimitStore.Effect> },
                AgeLimitReducer() as Reducer<AgeLimitStore.State, AgeLimitComponent.AgeLimitResult>,
            ),
            component,
        )
        val labels = mutableListOf<AgeLimitStore.Effect>()
        store.labels(object : Observer<AgeLimitStore.Effect> {
            override fun onNext(value: AgeLimitStore.Effect) { labels += value }
            override fun onComplete() {}
        })
        assertNull(store.state.blog)

        val blog = Blog(
            7, "adult-channel", true, BaseUser("42", "Owner"), false, PriceTier.FREE, false, 10, null,
            "", false, "", "", false,
        )
        blogs.tryEmit(blog)
        assertEquals(blog, store.state.blog)

        store.accept(AgeLimitStore.Intent.Back)
        assertEquals(listOf(AgeLimitStore.Effect.Dismissed), labels)
    }
}
