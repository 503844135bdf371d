package live.vkplay.stream.domain.stream.store

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.config.AppConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import media.MediaSource
import mvi.StoreContext
import player.PlayerSource

suspend fun handlePlayLabel(
    storeContext: StoreContext<*, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
    mediaSource: MediaSource,
    withAnalytics: Boolean,
    playerSource: PlayerSource,
    context: Context
) {
    // The TV version skips loading the image, so the play command carries a null bitmap.
    val bitmap = if (AppConfig.instance.isTvVersion()) {
        null
    } else {
        // Suspends until the target reports either the loaded image or a failure. A failed load
        // resumes with null, so the play command is still emitted.
        suspendCoroutine<Bitmap?> { cont ->
            val target = object : l8.c_2<Bitmap>() {
                override fun f(resource: Bitmap) {
                    cont.resume(resource)
                }

                override fun h(errorDrawable: Drawable?) {
                    cont.resume(null)
                }

                // Does not resume here: a second resume of the same continuation throws
                // IllegalStateException.
                override fun n(placeholder: Drawable?) = Unit
            }
            val imageUrl = playerSource.details.image.url
            val glide = com.bumptech.glide.b_2.b(context)
            val request = glide.c(context).j().P(imageUrl)
            request.O(target, null, request, o8.e_2.a)
        }
    }
    val command = StreamStore.StoreCommand.PlayStreamCommand(
        mediaSource,
        withAnalytics,
        playerSource,
        bitmap
    )
    storeContext.emit(command)
}
