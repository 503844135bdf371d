/*
 * Works like the bitmap target but yields the downloaded File, and a failed load resumes the
 * waiting coroutine with an IllegalStateException that the suspended caller sees thrown.
 */
package app.chat.smile

import android.graphics.drawable.Drawable
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import imagetarget.ImageTarget

class FileSmileTarget(
        width: Int,
        height: Int,
        private val continuation: Continuation<File>
) : ImageTarget<File>(width, height) {

    override fun onResourceReady(resource: File) {
        continuation.resume(resource)
    }
    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(IllegalStateException("Smile file load failed"))
    }
    /**
     * Clearing leaves the continuation untouched.
     */
    override fun onLoadCleared(p0: Drawable?) {}
}
