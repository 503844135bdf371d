package live.vkplay.chat.domain.chat

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands a Glide file download back to a suspended coroutine. The Continuation may be resumed only
 * once.
 */
internal class FileSmileTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<File>,
) : CustomTarget<File>(width, height) {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        continuation.resume(resource)
    }

    /**
     * A failed download ends the waiting coroutine as cancelled, so it neither hangs nor crashes
     * the store's scope, which has no exception handler.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(CancellationException("Smile file download failed"))
    }

    /**
     * Nothing is released here, because the file has already been handed to the coroutine.
     */
    override fun onLoadCleared(placeHolder: Drawable?) = Unit
}
