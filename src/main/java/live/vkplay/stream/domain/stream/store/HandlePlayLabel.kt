/*
 * Builds and emits the store command that starts stream playback, after first trying to load the
 * stream owner's avatar as a bitmap. On the TV build no image is fetched. Otherwise the coroutine
 * suspends on a Glide load until it succeeds or fails, and only then emits the command.
 */
package live.vkplay.stream.domain.stream.store

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.config.AppConfig
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import media.MediaSource
import com.dravotra.mvi.common.SuspendDelegationExecutor as StoreContext
import playback.PlayStreamArgs as PlayerSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import live.sollevel.stream.domain.stream.store.StreamStore
import live.sollevel.stream.domain.stream.store.StreamStoreFactory

suspend fun handlePlayLabel(
    storeContext: StoreContext<*, *, StreamStore.State, StreamStoreFactory.StoreAction, StreamStore.StoreCommand>,
    mediaSource: MediaSource,
    withAnalytics: Boolean,
    playerSource: PlayerSource,
    context: Context
) {
    // The bitmap is nullable end to end because TV builds skip the load and a failed load also
    // yields null, so PlayStream must cope with a missing image.
    val bitmap = if (AppConfig.INSTANCE.isTvVersion()) {
        null
    } else {
        // Bridges Glide's callback API into this suspend function: nothing below runs until one of
        // the target callbacks resumes the continuation.
        suspendCoroutine<Bitmap?> { cont ->
            val target = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    cont.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed avatar load does not stop playback; the command is still emitted,
                    // just without an image.
                    cont.resume(null)
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            }
            val imageUrl = playerSource.blog.owner.avatarUrl
            val glide = Glide.with(context)
            val request = glide.asBitmap().load(imageUrl)
            request.into(target)
        }
    }
    val command = StreamStore.StoreCommand.PlayStream(
        mediaSource,
        withAnalytics,
        playerSource,
        bitmap
    )
    // Emission happens only after the image step has finished, so the command carries the loaded
    // bitmap rather than needing a later update.
    storeContext.emit(command)
}
