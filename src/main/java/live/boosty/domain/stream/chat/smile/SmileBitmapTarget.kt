/*
 * Bridges a Glide bitmap load to a suspended coroutine. The caller passes in the continuation from
 * suspendCoroutine, a successful load resumes it with the bitmap, and a failed load resumes it
 * with a CancellationException.
 */
package live.boosty.domain.stream.chat.smile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SmileBitmapTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<Bitmap>
) : CustomTarget<Bitmap>(width, height) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        continuation.resume(resource)
    }

    /**
     * The exception is thrown at the suspension point, where coroutines treat a
     * CancellationException as cancellation rather than as an error to report.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(CancellationException("Smile bitmap load failed"))
    }

    /**
     * Left empty because the target holds no view or resource of its own to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        return
    }
}
