package authorization

import kotlinx.coroutines.flow.Flow
import result.Result

/**
 * Asks for sign-in through an auth source's request flow (AuthEventSource.asFlow: collecting it starts
 * the sign-in and ends with its one result) and waits for that result.
 */
suspend fun requestAuthorization(requests: Flow<*>) = requests.collect { }

/** As [requestAuthorization], then hands the sign-in's result (a user or an OAuth state) to [then]. */
suspend fun requestAuthorizationAndThen(requests: Flow<*>, then: suspend (Result<*, *>) -> Unit) =
    requests.collect { then(it as Result<*, *>) }
