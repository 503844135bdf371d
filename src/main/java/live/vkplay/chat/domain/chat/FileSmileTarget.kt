package live.vkplay.chat.domain.chat

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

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
     * Nothing is released here, because the file has already been handed to the coroutine.
     */
    override fun onLoadCleared(placeHolder: Drawable?) = Unit
}
