package one.video.vk.ui

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda
import yd.a_2

internal object UiAnimatorMainHandler: Lambda<Any>(0), a_2<Any> {
    /**
     * Each call builds a new main-looper Handler; nothing is cached, so callers wanting one shared
     * instance must keep the result.
     */
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }
}
