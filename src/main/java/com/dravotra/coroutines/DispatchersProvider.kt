package com.dravotra.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

interface DispatchersProvider {
    fun io(): CoroutineDispatcher

    fun main(): CoroutineDispatcher

    fun default(): CoroutineDispatcher

    /** The main dispatcher that runs at once when already on the main thread (the search pager's differ). */
    val mainImmediate: CoroutineDispatcher
        get() = (main() as? MainCoroutineDispatcher)?.immediate ?: main()
}
