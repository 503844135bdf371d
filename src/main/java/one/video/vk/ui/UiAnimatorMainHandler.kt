/*
 * Factory function object: each invoke() builds and returns a new Handler bound to the main
 * thread's Looper.
 */
package one.video.vk.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

internal object UiAnimatorMainHandler: Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }
}
