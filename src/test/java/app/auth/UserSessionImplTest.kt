package app.auth

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Result

/**
 * The user sign-in channel that the follow, profile and chat flows wait on: collecting it asks for a sign-in
 * and ends with the first outcome, a refused sign-in arriving as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionImplTest {

    @Test
    fun collectingAsksForSignInAndEndsWithTheFirstOutcome() = runBlocking {
        val session = UserSessionImpl()
        val requests = mutableListOf<Any?>()
        val requestWatcher = launch(start = CoroutineStart.UNDISPATCHED) {
            (session.getMutableFlow() as MutableSharedFlow<Any?>).collect { requests.add(it) }
        }
        val outcomes = async(start = CoroutineStart.UNDISPATCHED) { session.asFlow().toList() }
        while ((session.stateFlow as MutableSharedFlow<*>).subscriptionCount.value == 0) yield()

        session.emitState(OAuthState.Idle.instance)
        session.emitState(OAuthState.Loading.instance)

        assertEquals(listOf(Result.Failure(OAuthState.Idle.instance)), outcomes.await())
        assertEquals(listOf<Any?>(Unit), requests)
        requestWatcher.cancel()
    }
}
