package live.vkplay.chat.domain.chat

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands a Glide bitmap load back to a suspended coroutine. A Continuation may be resumed only
 * once; a second resume throws IllegalStateException.
 */
internal class BitmapSmileTarget(
    width: Int,
    height: Int,
    private val continuation: Continuation<Bitmap>,
) : CustomTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        continuation.resume(resource)
    }

    /**
     * A failed load ends the waiting coroutine as cancelled, so it neither hangs nor crashes the
     * store's scope, which has no exception handler.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        continuation.resumeWithException(CancellationException("Smile bitmap load failed"))
    }

    /**
     * Nothing is released here, because the bitmap has already been handed to the coroutine.
     */
    override fun onLoadCleared(placeHolder: Drawable?) = Unit
}
