@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with its own context that calls [x] with the receiver [y] on its
 * first resumption and hands back the result on the second one.
 */
class c_2(
    completion: Continuation<*>,
    context: CoroutineContext,
    @JvmField val x: suspend Any?.() -> Any?,
    @JvmField val y: Any?,
) : ContinuationImpl(completion as Continuation<Any?>, context) {

    @JvmField
    var w: Int = 0

    /**
     * w is the step label: 0 runs x on y, 1 returns the resumed result, and any later resume
     * throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (w) {
            0 -> {
                w = 1
                // A failed first resumption throws here, so x never runs.
                result.getOrThrow()
                (x as Function2<Any?, Continuation<Any?>, Any?>).invoke(y, this)
            }
            1 -> {
                w = 2
                // Reached only if x suspended; the value it resumes with is the final result.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
