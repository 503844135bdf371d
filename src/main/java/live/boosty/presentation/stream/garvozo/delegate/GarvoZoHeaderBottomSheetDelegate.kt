/*
 * Builds the header row of a viewer-info bottom sheet list from a GarvoZoItem.Header: the avatar,
 * the name, an icon and up to three description lines chosen by the viewer's level. The close
 * listener and the TimeMapper are created once per view holder, and bind then refills the row for
 * each item. Every visibility and text is set on each pass, so a recycled row keeps nothing from
 * its previous item.
 */
package live.boosty.presentation.stream.garvozo.delegate

import androidx.core.view.isVisible
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemViewerInfoHeaderBinding
import extensions.setOnDebouncedClickListener
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.stream.utils.TimeMapper
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.vkplay.app.R
import utils.getContext
import utils.setItemClickListener
import utils.toElapsedTime
import java.util.concurrent.TimeUnit

/**
 * Turns a day count into seconds before toElapsedTime, so 3 becomes 259200. A null formatter
 * result becomes an empty string, which later hides the line it would fill.
 */
fun Long.formatElapsedDays(timeMapper: TimeMapper): String {
    val elapsedTime = toElapsedTime(TimeUnit.DAYS.toSeconds(this))
    return timeMapper.format(TimeMapper.MapperFormat.VIEWER_INFO, elapsedTime).orEmpty()
}

fun headerGarvoZoBottomSheetDelegate(
    onCloseClick: () -> Unit,
) = adapterDelegateViewBinding<GarvoZoItem.Header, GarvoZoItem, ItemViewerInfoHeaderBinding>(
    { layoutInflater, parent -> ItemViewerInfoHeaderBinding.inflate(layoutInflater, parent, false) }
) {

    // Set in the creation block, so it runs once per view holder and not on every bind.
    binding.garvoZoHeaderClose.setOnDebouncedClickListener { setItemClickListener { onCloseClick() } }
    val timeMapper = TimeMapper(context)

    bind {
        with(binding) {
            // Any level other than these two sets neither flag, which hides the icon and all three
            // description lines.
            val isFollower = item.viewerTypeLevel == GarvoZoItem.Header.ViewerTypeLevel.FOLLOWER
            val isSubscriber = item.viewerTypeLevel == GarvoZoItem.Header.ViewerTypeLevel.SUBSCRIBER
            val followDays = item.followDays?.toLong()
            val subscribeDays = item.subscribeDays?.toLong()

            // A fresh placeholder is built on each bind from the item's colour and trimmed name,
            // so the placeholder always matches the current item.
            val avatarPlaceholderDrawable = AvatarPlaceholderDrawable(
                context = garvoZoHeaderImage.context,
                color = item.avatarColor,
                name = item.name.trim(),
                size = AvatarPlaceholderDrawable.PlaceholderSize.NORMAL
            )
            Glide.with(garvoZoHeaderImage)
                .loadImage(item.avatarUrl)
                .t(avatarPlaceholderDrawable)
                .c()
                .into(garvoZoHeaderImage)

            garvoZoHeaderName.text = item.name
            garvoZoHeaderIcon.isVisible = isFollower || isSubscriber

            val levelTitle = item.levelTitle

            garvoZoHeaderDescription1.isVisible = isSubscriber || isFollower
            // The else branch clears stale text while the line is hidden.
            garvoZoHeaderDescription1.text = when {
                isSubscriber -> getContext(this).getString(R.string.level, levelTitle.orEmpty())
                isFollower -> getContext(this).getString(R.string.tracks)
                else -> ""
            }

            // Holds the follow duration. A subscriber gets it inside the follows_some_time phrase,
            // while a follower gets the bare duration.
            val subscriberDescription = when {
                followDays != null && isSubscriber -> {
                    val time = followDays.formatElapsedDays(timeMapper)
                    getContext(binding).getString(R.string.follows_some_time, time)
                }
                followDays != null && isFollower -> followDays.formatElapsedDays(timeMapper)
                else -> ""
            }

            // Hidden when followDays is null or the formatter gave an empty string.
            garvoZoHeaderDescription2.isVisible = subscriberDescription.isNotBlank() && (isSubscriber || isFollower)
            garvoZoHeaderDescription2.text = subscriberDescription

            // Only subscribers with a known subscribeDays get this third line.
            val followerDescription = when {
                isSubscriber && subscribeDays != null -> {
                    val time = subscribeDays.formatElapsedDays(timeMapper)
                    getContext(binding).getString(R.string.subscribed_some_time, time)
                }
                else -> ""
            }

            garvoZoHeaderDescription3.isVisible = followerDescription.isNotBlank() && isSubscriber
            garvoZoHeaderDescription3.text = followerDescription
        }
    }

}
