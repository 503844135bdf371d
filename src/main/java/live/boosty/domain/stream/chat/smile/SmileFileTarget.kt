/*
 * Bridges a Glide file download to a suspended coroutine. The caller passes in the continuation
 * from suspendCoroutine, a finished download resumes it with the file, and a failure resumes it
 * with a CancellationException.
 */
package live.boosty.domain.stream.chat.smile

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SmileFileTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<File>
) : CustomTarget<File>(width, height) {
    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The exception is thrown at the suspension point, where coroutines treat a
        // CancellationException as cancellation rather than as an error to report.
        continuation.resumeWithException(CancellationException("Smile file download failed"))
    }

    /**
     * Left empty because the target holds no view or resource of its own to clear.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        return
    }
}
