/*
 * Builds a RecyclerView adapter delegate that shows SmileItem.SmileImage entries. On a full bind
 * it loads the smile picture and a status badge with Glide. On a payload bind it reloads only the
 * picture, and only when a PAYLOAD_IMAGE marker is present. Animated APNG or WebP drawables are
 * started when the row attaches to the window and passed to pause when it detaches.
 */
package live.boosty.presentation.stream.bottomsheetsmile

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGDecoder
import com.github.penfeizhou.animation.webp.WebPDrawable
import com.github.penfeizhou.animation.webp.decode.WebPDecoder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import common.PAYLOAD_IMAGE
import databinding.ItemSmileBinding
import glide.GlideApp
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.vkplay.app.R
import options.ImageOptions
import views.clipToOutline

/**
 * Used by both the full bind and the PAYLOAD_IMAGE path. ImageOptions.DISABLED is true when the
 * item is not enabled, and the placeholder shows until the URL loads.
 */
private fun bindSmileImage(binding: ItemSmileBinding, smile: SmileItem.SmileImage) {
    GlideApp.with(binding.smileImage)
        .load(smile.smile.url)
        .set(ImageOptions.DISABLED, !smile.isEnabled)
        .placeholder(R.drawable.ic_smile_background)
        .into(binding.smileImage)
}

/**
 * Only SmileItem.SmileImage entries reach this delegate, so `item` below is always that subtype.
 */
fun elvoVoDelegate(): AdapterDelegate<List<SmileItem>> =
    adapterDelegateViewBinding<SmileItem.SmileImage, SmileItem, ItemSmileBinding>(
        { layoutInflater, parent -> ItemSmileBinding.inflate(layoutInflater, parent, false) }
    ) {

        // Runs once per created view holder, not on every bind, so these settings stay the same
        // across recycling.
        with(binding) {
            loader.setLoading(false)
            smileImage.clipToOutline(false)
        }

        bind { payloads ->
            if (payloads.isEmpty()) {
                with(binding) {
                    bindSmileImage(this, item)
                    // Picks the badge from the status ordinal: 0 gives no badge, 1 the like icon
                    // and 2 the lock icon. Loading a null model clears the badge a recycled row
                    // may still show.
                    val badgeIcon: Int? = when (item.status.ordinal) {
                        0 -> null
                        1 -> R.drawable.ic_smile_like
                        2 -> R.drawable.ic_smile_lock
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Glide.with(badge).load(badgeIcon).into(badge)
                }
            } else {
                // Each payload is a list of change markers
                payloads.forEach {
                    // Every payload is cast to a List. Markers other than PAYLOAD_IMAGE are
                    // skipped, so a payload bind never refreshes the badge.
                    it as List<*>
                    it.forEach { payload ->
                        if (payload == PAYLOAD_IMAGE) {
                            bindSmileImage(binding, item)
                        }
                    }
                }
            }
        }

        fun pause(drawable: Drawable?) {
            // isAnimated is nullable, and both null and false skip the work. Only APNG and WebP
            // drawables are handled, so a placeholder or a static image is left untouched.
            if (item.smile.isAnimated == true) {
                when (drawable) {
                    is APNGDrawable -> {
                        drawable.f()
                        (drawable.b as APNGDecoder).s()
                    }

                    is WebPDrawable -> {
                        drawable.f()
                        (drawable.b as WebPDecoder).s()
                    }

                    else -> Unit
                }
            }
        }

        fun start(drawable: Drawable?) {
            if (item.smile.isAnimated == true) {
                when (drawable) {
                    is APNGDrawable -> drawable.start()
                    is WebPDrawable -> drawable.start()
                    else -> Unit
                }
            }
        }

        // Reads the drawable present at the moment of the event. If the image has not loaded yet,
        // nothing is animated.
        onViewAttachedToWindow { start(binding.smileImage.drawable) }
        onViewDetachedFromWindow { pause(binding.smileImage.drawable) }
    }
