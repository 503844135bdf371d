/*
 * Collects registered flows while started and hands their values to consumers in coroutines. Each
 * bindTo variant goes through b, which only records a pairing in bindings. start launches one
 * parent coroutine in GlobalScope on the given context and one child per recorded pairing. stop
 * cancels that parent, and with it every child. Pairings added after start are not collected until
 * the next start.
 */
package com.arkivanov.mvikotlin.extensions.coroutines

import binder.BinderLifecycle
import com.dravotra.mvi.MviView
import com.arkivanov.mvikotlin.utils.internal.e_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import store.MviStore
import kotlin.coroutines.CoroutineContext

internal class BuilderBinder(
  private val context: CoroutineContext,
) : b_2, BinderLifecycle {
  /**
   * Pairings in registration order; start reads them only once, when the parent coroutine begins.
   */
  private val bindings = mutableListOf<a_2<*>>()
  private var job: Job? = null

  override fun <T : Any> bindTo(flow: Flow<T>, store: MviStore<in T, *, *>) {
    b({ store.accept(it) }, flow)
  }

  override fun <T : Any> b(block: suspend (T) -> Unit, flow: Flow<T>) {
    bindings += a_2(block, flow)
  }

  override fun <T : Any> bindTo(flow: Flow<T>, viewRenderer: MviView) {
    b({
      e_2.a()
      viewRenderer.render(model = it)
    }, flow)
  }

  override fun start() {
    // Each child inherits this job as parent, so cancelling it in stop also ends every collection.
    job =
      GlobalScope.launch(context = context) {
        bindings.forEach {
          @Suppress("UNCHECKED_CAST")
          val binding = it as a_2<Any>
          launch {
            binding.a.collect { value ->
              // Values are delivered only while this binding's coroutine is active
              if (isActive) {
                binding.b(value)
              }
            }
          }
        }
      }
  }

  override fun stop() {
    // Clearing the reference after cancel lets a later stop do nothing, and lets start set a fresh
    // job.
    job?.cancel()
    job = null
  }
}
