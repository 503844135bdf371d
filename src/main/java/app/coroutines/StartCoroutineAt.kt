package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts [coroutine] in [scope], apart from the caller (scope.launch). */
fun startCoroutineAt(scope: CoroutineScope, coroutine: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(block = coroutine)
