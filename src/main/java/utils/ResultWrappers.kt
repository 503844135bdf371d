package utils

import result.Result

/** A failed load, as the levels source reports a malformed answer. */
fun <E> Result.Companion.wrapGeneralError(error: E) = Result.failure(error)

/** A failed load, as the levels source reports a lost connection. */
fun <E> Result.Companion.wrapNoInternet(error: E) = Result.failure(error)
