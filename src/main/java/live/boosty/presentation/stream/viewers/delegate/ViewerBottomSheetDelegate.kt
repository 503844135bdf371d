/*
 * Builds the adapter delegate for ViewersItem.Viewer rows. Inflation looks up five child views by
 * id in a fixed order and builds the binding, or throws naming the first one missing. Each row
 * passes clicks on its root to onItemClick through safeThrottleFirst. Each bind sets the name text
 * and loads avatarUrl into the image with Glide, using a placeholder made from the avatar colour
 * and the trimmed name.
 */
package live.boosty.presentation.stream.viewers.delegate

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import bindings.ItemMentionAuthorChatPopupBinding
import clicks.onClick
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.shimmer.ShimmerLayout
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.stream.viewers.ViewersItem
import live.vkplay.app.R
import utils.safeThrottleFirst

fun viewersBottomSheetDelegate(
	onItemClick: (ViewersItem.Viewer) -> Unit
) =
	adapterDelegateViewBinding<ViewersItem.Viewer, ViewersItem, ItemMentionAuthorChatPopupBinding>(
		inflate@{ layoutInflater, parent ->
			val view = layoutInflater.inflate(R.layout.item_mention_author_chat_popup, parent, false)
			// Id of the view checked last, reported when it is missing
			var id = R.id.mention_author_chat_image
			val mentionAuthorChatImage =
				ViewBindings.findChildViewById<ImageView>(view, R.id.mention_author_chat_image)
			// Each lookup runs only after the previous one succeeded, so when the chain falls
			// through, id holds the id of the first view that is missing.
			if (mentionAuthorChatImage != null) {
				id = R.id.mention_author_chat_text
				val mentionAuthorChatText =
					ViewBindings.findChildViewById<TextView>(view, R.id.mention_author_chat_text)
				if (mentionAuthorChatText != null) {
					id = R.id.shimmer
					val shimmer = ViewBindings.findChildViewById<ShimmerLayout>(view, R.id.shimmer)
					if (shimmer != null) {
						id = R.id.shimmer_view_image
						val shimmerViewImage = ViewBindings.findChildViewById<View>(view, R.id.shimmer_view_image)
						if (shimmerViewImage != null) {
							id = R.id.shimmer_view_text
							val shimmerViewText = ViewBindings.findChildViewById<View>(view, R.id.shimmer_view_text)
							if (shimmerViewText != null) {
								return@inflate ItemMentionAuthorChatPopupBinding(
									view as LinearLayout,
									mentionAuthorChatImage,
									mentionAuthorChatText,
									shimmer,
									shimmerViewImage,
									shimmerViewText
								)
							}
						}
					}
				}
			}
			// This is reached only after some lookup returned null. For example, if shimmer is
			// absent, id is R.id.shimmer and its resource name goes into the message.
			val resourceName = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: " + resourceName)
		}
	) {
		// The listener is set once per created view holder, but item is read when the click
		// happens, so a recycled row reports the item it currently shows.
		binding.root.onClick {
			safeThrottleFirst { onItemClick(item) }
		}
		bind {
			with(binding) {
				mentionAuthorChatText.text = item.name
				val avatarPlaceholderDrawable =
					AvatarPlaceholderDrawable(
						mentionAuthorChatImage.context,
						item.avatarColor,
						item.name.trim(),
						AvatarPlaceholderDrawable.PlaceholderSize.TINY
					)
				Glide.with(mentionAuthorChatImage)
					.loadImage(item.avatarUrl)
					.t(avatarPlaceholderDrawable)
					.c()
					.into(mentionAuthorChatImage)
			}
		}
	}
