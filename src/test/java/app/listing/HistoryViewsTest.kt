/*
 * Starts a StandInServer for each test and builds Retrofit APIs through NetworkModule. When a
 * token is given, an AuthInterceptor supplies it on each request. One test signs in a test user,
 * records views of two records, and loads HistoryViewsPagingSource's first page. The other loads
 * without a token and expects an error result.
 */
package app.listing

import androidx.paging.PagingSource
import app.model.RecordApi
import app.model.StreamApi
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import kotlinx.coroutines.runBlocking
import network.NetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Watch history: the history list's paging source pages the signed-in user's viewed records from
 * the stand-in server, through the app's Retrofit builder.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryViewsTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun <T> api(type: Class<T>, token: String?): T {
        val network = NetworkModule()
        // With no token, the plain client sends requests without the interceptor, which is the
        // signed-out case.
        val client = if (token == null) OkHttpClient() else OkHttpClient.Builder().addInterceptor(AuthInterceptor { token }).build()
        return network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build().create(type)
    }

    private fun refresh() = PagingSource.LoadParams.Refresh<Int>(null, 50, false)

    @Test
    fun aWatchedRecordHeadsTheHistory() = runBlocking {
        val token = server.signInTestUser()
        api(RecordApi::class.java, token).incrementRecordView("bob", "203")
        // The views are recorded in the order 203 then 201, so the history order below shows which
        // view counts as newest.
        api(RecordApi::class.java, token).incrementRecordView("alice", "201")

        val page = HistoryViewsPagingSource(api(StreamApi::class.java, token)).load(refresh()) as PagingSource.LoadResult.Page

        // 201 was viewed last and comes first, so the history lists records from most recent to
        // oldest.
        assertEquals(listOf("201", "203"), page.data.map { it.record.id })
        // A null next key means the two records fill the history and no further page is requested.
        assertNull(page.nextKey)
    }

    @Test
    fun withoutSignInTheHistoryFailsToLoad() = runBlocking {
        // Without the interceptor the request carries no token, and the paging source reports this
        // as LoadResult.Error.
        val result = HistoryViewsPagingSource(api(StreamApi::class.java, null)).load(refresh())

        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
