package live.boosty.domain.subscriptionlevels

import androidx.activity.ComponentActivity
import app.config2.DefaultConfigProvider
import chat.awaitMain
import chat.chatBlog
import chat.signedInApi
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import founder.service.api.catalog.BlogSubscriptions
import live.boosty.data.db.cache.CacheProvider
import live.boosty.data.subscriptionlevels.SubscriptionLevelsSourceImpl
import live.boosty.data.subscriptionlevels.cache.SubscriptionEntity
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelDao
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelEntity
import live.boosty.data.subscriptionlevels.cache.SubscriptionLevelWithSubscriptions
import live.boosty.presentation.di.SavedStateKeeperImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Choosing a paid level, through the store the factory builds over SubscriptionLevelsSourceImpl on the
 * stand-in server: the blog's levels load on start; picking a cheaper level than the paid one asks to resubscribe,
 * and confirming resubscribes on the server, after which the levels load again with the new current level.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionLevelsStoreTest {

    private lateinit var server: StandInServer

    /** Room's generated SubscriptionLevelDao_Impl is nowhere: the cache's rows are kept in lists. */
    private val dao = object : SubscriptionLevelDao() {
        // Level rows; their id values are assigned by insertLevelEntities.
        val levels = mutableListOf<SubscriptionLevelEntity>()
        // Subscription rows, linked to a level through levelId matching a level's id.
        val subscriptions = mutableListOf<SubscriptionEntity>()

        // Joins each of the blog's levels with the subscriptions whose levelId equals that level's
        // id; a blog with no levels gives an empty list.
        override suspend fun findByBlogId(blogId: Long) = levels.filter { it.blogId == blogId }
            .map { level -> SubscriptionLevelWithSubscriptions(level, subscriptions.filter { it.levelId == level.id }) }

        override suspend fun deleteByBlogId(blogId: Long) {
            // Ids are collected first, so the blog's levels and their subscriptions are removed
            // together.
            val ids = levels.filter { it.blogId == blogId }.map { it.id }
            levels.removeAll { it.id in ids }
            subscriptions.removeAll { it.levelId in ids }
        }

        override suspend fun insertSubscriptions(subscriptions: ArrayList<SubscriptionEntity>) {
            this.subscriptions += subscriptions
        }

        // Replaces rows whose id matches an incoming entity and leaves the others. An entity with
        // no matching row is dropped, not inserted.
        override suspend fun updateLevelEntities(entities: List<SubscriptionLevelEntity>) =
            levels.replaceAll { level -> entities.firstOrNull { it.id == level.id } ?: level }

        // Each entity gets the current max id plus one, or 1 on an empty table, so two inserts
        // into an empty table get ids 1 and 2. The new ids are returned in order.
        override suspend fun insertLevelEntities(entities: List<SubscriptionLevelEntity>) =
            entities.map { entity -> (levels.maxOfOrNull { it.id } ?: 0L).plus(1).also { levels += entity.copy(id = it) } }

        // Matches on the string levelId, not on the numeric row id.
        override suspend fun findByIds(ids: ArrayList<String>) = levels.filter { it.levelId in ids }
    }

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun confirmingACheaperLevelResubscribesToIt() {
        // The test user holds subscription "12" on the blog "alice".
        server.setPayment(server.testUserId(), "alice", "12")
        // The cache provider always hands out the same in-memory DAO.
        val source = SubscriptionLevelsSourceImpl(signedInApi(server, BlogSubscriptions::class.java),
            object : CacheProvider {
                override suspend fun getSubscriptionLevelDao() = dao
            })
        // The state keeper is attached to a set-up activity before the factory uses it.
        val stateKeeper = SavedStateKeeperImpl().apply { attach(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()) }
        val store = SubscriptionLevelsStoreFactory(DefaultStoreFactory(), stateKeeper, DefaultConfigProvider.INSTANCE,
            source, chatBlog("alice", live = false)).create()
        val labels = mutableListOf<SubscriptionLevelsStore.Label>()
        store.labels(observer { labels += it })
        // Waits for the load that runs on start until both levels are in the state.
        awaitMain { store.state.subscriptionLevels.size == 2 }
        val bronze = store.state.subscriptionLevels[0]
        // Before the change both levels report "12" as the current subscription.
        assertEquals(listOf("Bronze" to "12", "Gold" to "12"), store.state.subscriptionLevels.map { it.name to it.currentSubscriptionId })

        // Clicking Bronze, the first level, asks to resubscribe rather than subscribing at once.
        store.accept(SubscriptionLevelsStore.Action.SubscribeClick(bronze))
        awaitMain { labels.isNotEmpty() }
        // The label carries "11" as the subscription to move to.
        assertEquals(listOf(SubscriptionLevelsStore.Label.Resubscribe("11")), labels)

        store.accept(SubscriptionLevelsStore.Action.ResubscribeClick.instance)
        // Confirming resubscribes on the server, and the reloaded levels show "11" on the first
        // level.
        awaitMain { store.state.subscriptionLevels.firstOrNull()?.currentSubscriptionId == "11" }
        store.dispose()
    }
}
