package live.boosty.domain.subscriptionlevels

import android.os.Looper
import androidx.activity.ComponentActivity
import app.config2.DefaultConfigProvider
import chat.chatBlog
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.dravotra.core.finance.Amount
import com.dravotra.netutils.ServiceError
import founder.service.api.catalog.BlogSubscriptions
import live.boosty.presentation.di.SavedStateKeeperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.Result
import java.math.BigDecimal

/**
 * Choosing a paid level (job 55), through the store the factory builds: the blog's levels load on
 * start; picking a cheaper level than the current one asks to resubscribe, and confirming sends
 * that level to the source, after which the levels load again.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLevelsStoreTest {

    private fun level(id: String, price: Int) = SubscriptionLevel(id, id, Amount(BigDecimal(price)), false, false, "",
        null, listOf(Subscription("gold", null)), "gold", null, false)

    private val levels = listOf(level("gold", 500), level("silver", 300))
    private val resubscribed = mutableListOf<Pair<String, String>>()
    private var loads = 0

    private val source = object : SubscriptionLevelsSource {
        override suspend fun getSubscriptionLevels(blog: live.sollevel.models.domain.dashboard.Blog, clearCacheOnError: Boolean) =
            Result.success(levels).also { loads++ }

        override suspend fun unsubscribeBlog(blogUrl: String) = Result.failure(ServiceError("unused", null, null))

        override suspend fun subscriptionRestore(blogUrl: String) = Result.failure(ServiceError("unused", null, null))

        override suspend fun resubscribeBlog(blogUrl: String, levelId: String): Result<BlogSubscriptions.Status, ServiceError<String>> {
            resubscribed += blogUrl to levelId
            return Result.success(BlogSubscriptions.Status(true))
        }
    }

    @Test
    fun confirmingACheaperLevelResubscribesToIt() {
        val stateKeeper = SavedStateKeeperImpl().apply { attach(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) }
        val store = SubscriptionLevelsStoreFactory(DefaultStoreFactory(), stateKeeper, DefaultConfigProvider.INSTANCE,
            source, chatBlog("alice", live = false)).create()
        val labels = mutableListOf<SubscriptionLevelsStore.Label>()
        store.labels(observer { labels += it })
        await { store.state.subscriptionLevels == levels }

        store.accept(SubscriptionLevelsStore.Action.SubscribeClick(levels[1]))
        await { labels.isNotEmpty() }
        assertEquals(listOf(SubscriptionLevelsStore.Label.Resubscribe("silver")), labels)

        store.accept(SubscriptionLevelsStore.Action.ResubscribeClick.instance)
        await { loads == 2 }
        assertEquals(listOf("alice" to "silver"), resubscribed)
        store.dispose()
    }

    private fun await(condition: () -> Boolean) {
        for (i in 0 until 250) {
            if (condition()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }
}
