/*
 * Builds the adapter delegate for one smile tile. The click listener is wired once per view
 * holder. A full bind redraws the image and the favorites status icon, while a partial bind only
 * reloads the image. Attach and detach hooks start and stop APNG or WebP animation.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import com.bumptech.glide.Glide
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemSmileBinding
import extensions.bindEmoticon
import com.bumptech.glide.Glide as GlideHelper
import live.vkplay.app.R
import payload.Payloads.PAYLOAD_ANIMATED_UPDATED
import ui.textblock.SmileImageBinder

@JvmField
var lastUpdateTime: Long = 0L

/**
 * Clearing first cancels the recycled view's earlier Glide request so it does not keep loading
 * into this view after the new smile starts.
 */
fun ItemSmileBinding.bindSmileImage(smile: SmileItem.SmileImage) {
    val isAnimationEnabled = smile.isAnimationEnabled
    GlideHelper.with(smileImage).clear(smileImage)
    SmileImageBinder.loadSmileImage(smileImage, smile.data.mediumUrl, isAnimationEnabled, smile.data.isAnimated)
}

fun smileDelegate(onClick: (SmileItem.SmileImage) -> Unit) = adapterDelegateViewBinding<SmileItem.SmileImage, SmileItem, ItemSmileBinding>(
    { layoutInflater, parent -> ItemSmileBinding.inflate(layoutInflater, parent, false) },
) {
    binding.smileImage.setOnClickListener { onClick(item) }
    binding.loader.setLoading(false)
    binding.smileImage.bindEmoticon(false)

    // An empty payload list means a full bind; a non-empty one holds the lists returned by
    // getChangePayload in smileItemCallback.
    bind { diffPayload ->
        if (diffPayload.isEmpty()) {
            binding.bindSmileImage(item)
            val res = when (item.favoritesState) {
                SmileFavoritesState.Nothing -> null
                SmileFavoritesState.Favorite -> R.drawable.ic_smile_like
                SmileFavoritesState.Disabled -> R.drawable.ic_smile_lock
            }
            // Null for Nothing still goes through Glide, which replaces whatever icon the recycled
            // view showed before.
            Glide.with(binding.statusIcon).load(res).into(binding.statusIcon)
            return@bind
        }

        // Only the animation flag change triggers a partial rebind of the image
        diffPayload.forEach {
            (it as List<*>)
                .forEach { payload ->

                    when (payload) {
                        PAYLOAD_ANIMATED_UPDATED -> binding.bindSmileImage(item)
                    }
                }
        }
    }

    onViewAttachedToWindow {
        // isAnimated is compared with true, so null counts as not animated.
        if (item.data.isAnimated == true) {
            val drawable = binding.smileImage.drawable
            if (drawable is APNGDrawable) {
                drawable.start()
            } else if (drawable is WebPDrawable) {
                drawable.start()
            }
        }
    }

    onViewDetachedFromWindow {
        if (item.data.isAnimated == true) {
            val drawable = binding.smileImage.drawable
            if (drawable is APNGDrawable) {
                drawable.stop()
                // The frame decoder is stopped as well as the drawable, so frames are not decoded
                // while the view is detached.
                drawable.frameSeqDecoder.stop()
            } else if (drawable is WebPDrawable) {
                drawable.stop()
                drawable.frameSeqDecoder.stop()
            }
        }
    }
}
