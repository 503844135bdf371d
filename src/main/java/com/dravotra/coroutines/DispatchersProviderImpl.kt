/*
 * Supplies the standard kotlinx Dispatchers IO, Main and Default, so mainImmediate resolves to
 * Main's immediate variant.
 */
package com.dravotra.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatchersProviderImpl : DispatchersProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun default(): CoroutineDispatcher = Dispatchers.Default
}
