/*
 * Sets up a signed-out session, a Room-backed cache reached through CacheProviderDelegateImpl and
 * UserSpecificCacheProvider, and a DorsaViaImpl whose three network sources throw on any call. It
 * then checks that isBlocked is false, that block succeeds, and that isBlocked turns true. The
 * order matters: the first check shows that the block itself changed the answer.
 */
package app.dorsavia

import androidx.room.Room
import android.content.Context
import app.auth.SessionManager
import app.cache.delegate.CacheProviderDelegateImpl
import app.cache.delegate.UserSpecificCacheProvider
import app.flow.SuspendTrigger
import app.subscription.PriceTier
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import live.sollevel.database.common.UserSpecificCacheDb
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.user.BaseUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Result

/**
 * Hiding a channel while signed out: the block is kept in the signed-out user's cache database
 * (UserSpecificCacheProvider → AppCacheDb → BlockedBlogDaoImpl) and the channel then reads as blocked.
 */
@RunWith(RobolectricTestRunner::class)
class DorsaViaImplTest {

    /**
     * getUserData and fetchUser both return null, so every reader of this session sees no user,
     * and the write methods do nothing.
     */
    private val signedOut = object : SessionManager {
        override fun getUserData(): UserData? = null
        override suspend fun updateUserData(function1: UserData.() -> UserData?) {}
        override suspend fun fetchUser(refresh: Boolean): User? = null
        override suspend fun saveUserData(userData: UserData) {}
        override suspend fun saveToken(token: Token) {}
        override suspend fun logout() {}
    }

    // The network sources are not reached while signed out.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("network called") } as T

    @Test
    fun blockingWhileSignedOutKeepsTheChannelBlocked() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        // The named database is built on the Robolectric application context, and its user DAO is
        // the writer handed to the cache provider.
        val writer = Room.databaseBuilder(context, UserSpecificCacheDb::class.java, "UserSpecificCacheDb").build().userDao()
        val cache = CacheProviderDelegateImpl(UserSpecificCacheProvider(context, signedOut, writer, Moshi.Builder().build()))
        // Each unused() proxy takes its interface type from the DorsaViaImpl parameter it fills,
        // so if block or isBlocked reached any of them, the test would fail with "network called".
        val dorsaVia = DorsaViaImpl(cache, signedOut, SuspendTrigger(), unused(), unused(), unused())
        // The same "alice" string is passed into the blog and to both isBlocked queries, so the
        // lookup matches the stored block.
        val blog = Blog(2, "alice", false, BaseUser("2", "alice"), false, PriceTier.FREE, false, 0, null, "", false, "", "", false)

        assertFalse(dorsaVia.isBlocked("alice"))
        assertTrue(dorsaVia.block(blog) is Result.Success)
        assertTrue(dorsaVia.isBlocked("alice"))
    }
}
