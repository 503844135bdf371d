package target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads an image of size × size for the chat text: the placeholder or error drawable goes to
 * onDrawable, the loaded resource to onReady, each with the index of the placeholder characters.
 */
class ImageLoadRequest<T : Any>(
    size: Int,
    private val onReady: (T, Int) -> Unit,
    private val index: Int,
    private val onDrawable: (Drawable?, Int) -> Unit,
) : CustomTarget<T>(size, size) {
    override fun onLoadStarted(placeholder: Drawable?) = onDrawable(placeholder, index)

    override fun onLoadFailed(errorDrawable: Drawable?) = onDrawable(errorDrawable, index)

    override fun onResourceReady(resource: T, transition: Transition<in T>?) = onReady(resource, index)

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
