/*
 * Hands the result of a Glide bitmap request to a suspended coroutine: a ready bitmap resumes the
 * stored continuation with it, and a failed load resumes it with a CancellationException instead.
 */
package live.boosty.domain.stream.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class BitmapTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<Bitmap>,
) : CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(CancellationException("Bitmap load failed"))
    }

    /**
     * Clearing the load neither resumes nor touches the continuation.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
