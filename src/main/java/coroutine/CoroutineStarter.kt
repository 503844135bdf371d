@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that calls [c] with the receiver [w] on its first resumption
 * and hands back the result on the second one.
 */
class b_2(
    @JvmField val w: Any?,
    completion: Continuation<*>,
    @JvmField val c: suspend Any?.() -> Any?,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {

    @JvmField
    var b: Int = 0

    /**
     * b is the step label: 0 runs c on w, 1 returns the resumed result, and any later resume
     * throws.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (b) {
            0 -> {
                b = 1
                // A failure passed in before c starts is rethrown here.
                result.getOrThrow()
                (c as Function2<Any?, Continuation<Any?>, Any?>).invoke(w, this)
            }
            1 -> {
                b = 2
                // Reached only if c suspended; its resumed value becomes the result.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
