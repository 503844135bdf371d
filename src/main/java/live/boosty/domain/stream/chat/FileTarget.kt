/*
 * Hands the result of a Glide file request to a suspended coroutine: the downloaded file resumes
 * the stored continuation, and a failed load resumes it with a CancellationException.
 */
package live.boosty.domain.stream.chat

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FileTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<File>,
) : CustomTarget<File>(width, height) {
    override fun onResourceReady(
        resource: File,
        transition: Transition<in File>?,
    ) {
        continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The awaiting caller sees this failure thrown as a CancellationException at its
        // suspension point.
        continuation.resumeWithException(CancellationException("File load failed"))
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
