/*
 * Shows mention suggestions in a popup list, where each row is either a loading placeholder or a
 * user with a name and an avatar. getView reuses or inflates a row and then sets every part of it
 * for the current item, because a recycled row may have shown the other kind. Loading rows get a
 * shimmer of one of three widths, and mention rows get a name, an avatar loaded with Glide and a
 * click callback. Filtering is handled by one MentionFilter instance that receives this adapter
 * and the two callbacks.
 */
package mention.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import ui.widgets.AvatarDrawable
import com.bumptech.glide.Glide
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import live.vkplay.commonui.shimmer.ShimmerLayout
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem
import app.ui.setDebouncedClickListener

class MentionsAdapter(
    context: Context,
    listener: (Int) -> Unit,
    selectionProvider: () -> Int,
    private val onMentionClick: (MentionItem.Mention) -> Unit
) : ArrayAdapter<MentionItem>(context, R.layout.item_mention_users_popup) {

    private val layoutRes: Int = R.layout.item_mention_users_popup

    /**
     * Created once and returned by every getFilter call, so any filtering state it holds lasts as
     * long as the adapter.
     */
    @JvmField val filter = MentionFilter(this, listener, selectionProvider)

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        // A non-null v is a recycled row and is reused without inflating.
        val view = v ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
            ?: error("LayoutInflater failed to inflate the layout")

        val item = getItem(position) ?: error("The adapter could not find the item")

        // Shimmer
        val shimmer = view.findViewById<ShimmerLayout>(R.id.shimmer)!!
        val isLoading = item is MentionItem.Loading
        shimmer.isVisible = isLoading

        if (isLoading) {
            val loading = item as MentionItem.Loading
            val shimmerText = shimmer.findViewById<View>(R.id.shimmer_view_text)!!
            val params = shimmerText.layoutParams as FrameLayout.LayoutParams
            // Placeholder width follows the declaration order of the loading size
            val widthRes = when (loading.shimmerSize.ordinal) {
                // Any ordinal above 2 reaches the else branch and throws, so only three sizes are
                // handled.
                0 -> R.dimen.shimmer_small_width
                1 -> R.dimen.shimmer_medium_width
                2 -> R.dimen.shimmer_large_width
                else -> throw NoWhenBranchMatchedException()
            }
            // The dimension resource is converted to pixels, and the params are assigned back so
            // the view picks up the new width.
            params.width = context.resources.getDimensionPixelSize(widthRes)
            shimmerText.layoutParams = params
        }

        // Name
        val nameView = view.findViewById<TextView>(R.id.mention_author_chat_text)!!
        val isNotLoading = !isLoading
        nameView.isVisible = isNotLoading

        // Cleared for loading rows so a recycled row never keeps the previous user's name, even
        // while it is hidden.
        nameView.text = when (item) {
            is MentionItem.Mention -> item.name
            is MentionItem.Loading -> ""
        }

        // Avatar
        val avatarView = view.findViewById<ImageView>(R.id.mention_author_chat_image)!!
        avatarView.isVisible = isNotLoading

        // Loading rows start no image request, so a recycled row keeps its old image, but the view
        // is hidden.
        if (item is MentionItem.Mention) {
            val placeholder = item.name.trim()
            // Shown while the image loads; it is built from the trimmed name and garviVo.
            val avatarDrawable = AvatarDrawable(
                context = context,
                ownerId = item.garviVo,
                name = placeholder,
                avatarSize = AvatarDrawable.AvatarSize.TINY
            )
            Glide.with(avatarView)
                .loadImage(item.avatarUrl)
                .placeholder(avatarDrawable)
                .circleCrop()
                .into(avatarView)
        }

        // Set on every call, replacing any listener on a recycled row; clicks on loading rows do
        // nothing.
        view.setDebouncedClickListener { _ ->
            if (item is MentionItem.Mention) {
                onMentionClick(item)
            }
        }

        return view
    }
}
