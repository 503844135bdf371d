package app.retrofit.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

/**
 * Suspends the caller and resumes it with this exception from a task dispatched
 * on [Dispatchers.Default] instead of throwing it directly.
 */
internal suspend fun Exception.suspendAndThrow(): Nothing {
    // Returning COROUTINE_SUSPENDED keeps the caller suspended, so the exception surfaces only
    // through the dispatched resume.
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() makes the resume go through the caller's own dispatcher.
            continuation.intercepted().resumeWithException(this@suspendAndThrow)
        }
        COROUTINE_SUSPENDED
    }
}
