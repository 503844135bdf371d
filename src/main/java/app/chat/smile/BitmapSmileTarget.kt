/*
 * Bridges an image-loader callback target to a suspended coroutine. A ready bitmap resumes the
 * continuation with that bitmap, and a failed load resumes it with a CancellationException.
 */
package app.chat.smile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import imagetarget.ImageTarget

class BitmapSmileTarget(
        width: Int,
        height: Int,
        private val continuation: Continuation<Bitmap>
) : ImageTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap) {
        continuation.resume(resource)
    }
    // A failed load ends the waiting coroutine as cancelled instead of leaving it suspended.
    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(CancellationException("Smile bitmap load failed"))
    }
    /**
     * Clearing resumes nothing, so the wait ends only on a ready or failed load.
     */
    override fun onLoadCleared(p0: Drawable?) {}

}
