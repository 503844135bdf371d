/*
 * Builds the adapter delegate for hidden-channel rows, showing each channel's avatar and name with
 * a close button that reports the item's id through onCloseClicked. The inflate step builds the
 * binding by hand, looking up avatar, close and title in turn and throwing with the resource name
 * of the first view that is missing. The click listener is set once per view holder, while bind
 * reloads the avatar and title for each item.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import clicks.setOnDebouncedClickListener
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.views.IconButton
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.HiddenChannelBinding
import holders.withAdapterPosition
import live.boosty.presentation.glide.loadImage
import live.boosty.presentation.personalization.zentatra.HiddenChannelItem
import live.vkplay.app.R

fun hiddenChannelDelegate(
    onCloseClicked: (id: String) -> Unit
) = adapterDelegateViewBinding<HiddenChannelItem.HiddenChannel, HiddenChannelItem, HiddenChannelBinding>(
    { layoutInflater, parent ->
        val root = layoutInflater.inflate(R.layout.item_hidden_channel, parent, false)
        // missingId is moved forward before each lookup, so on failure it names the view that was
        // not found; a layout lacking close reports R.id.close.
        var missingId = R.id.avatar
        val avatar = ViewBindings.findChildViewById<ImageView>(root, R.id.avatar)
        if (avatar != null) {
            missingId = R.id.close
            val close = ViewBindings.findChildViewById<IconButton>(root, R.id.close)
            if (close != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
                if (title != null) {
                    // root is cast to LinearLayout, so the layout's root view must be one or the
                    // cast throws.
                    return@adapterDelegateViewBinding HiddenChannelBinding(root as LinearLayout, avatar, close, title)
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
) {
    binding.close.setOnDebouncedClickListener {
        withAdapterPosition(this) {
            onCloseClicked(item.id)
        }
    }
    bind {
        val backgroundDrawable = AvatarPlaceholderDrawable(
            context = binding.root.context,
            colorIndex = item.colorIndex,
            name = item.name,
            size = AvatarPlaceholderDrawable.PlaceholderSize.NORMAL
        )
        Glide.with(binding.avatar)
            .loadImage(item.avatarUrl)
            .t(backgroundDrawable)
            .c()
            .into(binding.avatar)
        binding.title.text = item.name
    }
}
