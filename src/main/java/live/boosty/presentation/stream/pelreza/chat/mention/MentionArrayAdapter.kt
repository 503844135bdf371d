/*
 * Renders each row of the mention suggestion popup as either a loading shimmer or an author name
 * with a circular avatar, chosen by the MentionItem subtype. Rows are recycled, so every bind
 * resets visibility, text and click handling for the current item. Filtering is handed to a
 * MentionFilter built with this adapter and the query and clear callbacks. Tapping a Mention row
 * reports it through onMentionClick.
 */
package live.boosty.presentation.stream.pelreza.chat.mention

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

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.shimmer.ShimmerLayout
import com.bumptech.glide.Glide

import live.boosty.presentation.glide.loadAvatar
import live.vkplay.app.R

import viewutils.setDebouncedOnClickListener

internal class MentionArrayAdapter(
    context: Context,
    onQueryChange: (MentionQuery) -> Unit,
    onClear: () -> Unit,
    private val onMentionClick: (MentionItem.Mention) -> Unit,
) : ArrayAdapter<MentionItem>(context, R.layout.item_mention_author_chat_popup) {

    /**
     * The same layout given to the superclass, kept here because getView inflates rows itself.
     */
    val layoutResId = R.layout.item_mention_author_chat_popup

    /**
     * Created once, so getFilter hands out the same instance on every call.
     */
    private val filter = MentionFilter(this, onQueryChange, onClear)

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A recycled row is reused when offered; attachToRoot false lets the parent supply layout
        // params without adding the view yet.
        val container = convertView ?: LayoutInflater.from(context).inflate(layoutResId, parent, false)
            ?: error("LayoutInflater failed to inflate the layout")

        val item = getItem(position)
            ?: error("The adapter could not find the item")

        val loadingShimmer = container.findViewById<ShimmerLayout>(R.id.shimmer)
        // Set on every bind, because a row that showed a shimmer may be reused for a Mention.
        loadingShimmer.isVisible = item is MentionItem.Loading
        if (item is MentionItem.Loading) {
            val shimmerView = loadingShimmer.findViewById<View>(R.id.shimmer_view_text)
            val shimmerLayoutParams = shimmerView.layoutParams as FrameLayout.LayoutParams
            // The width follows the item's size, e.g. a MEDIUM item gets the MEDIUM width;
            // reassigning layoutParams makes the change take effect.
            shimmerLayoutParams.width = when(item.shimmerSize) {
                MentionItem.Loading.ShimmerSize.SMALL -> SMALL
                MentionItem.Loading.ShimmerSize.MEDIUM -> MEDIUM
                MentionItem.Loading.ShimmerSize.LARGE -> LARGE
            }
            shimmerView.layoutParams = shimmerLayoutParams
        }

        val name = container.findViewById<TextView>(R.id.mention_author_chat_text)
        name.isVisible = item !is MentionItem.Loading
        // Empty text for Loading clears any name left on a recycled row.
        name.text = when(item) {
            is MentionItem.Loading -> ""
            is MentionItem.Mention -> item.name
        }

        val image = container.findViewById<ImageView>(R.id.mention_author_chat_image)
        image.isVisible = item !is MentionItem.Loading
        // Only Mention rows load an avatar; Loading rows keep the image hidden.
        if (item is MentionItem.Mention) {
            // Built from garviVo and the trimmed name, and shown while avatarUrl loads.
            val placeholder = AvatarPlaceholderDrawable(
                context = context,
                background = item.garviVo,
                text = item.name.trim(),
                size = AvatarPlaceholderDrawable.PlaceholderSize.TINY,
            )

            Glide.with(image).loadAvatar(item.avatarUrl)
                .placeholder(placeholder)
                .circleCrop()
                .into(image)
        }

        // Replaced on each bind so the click refers to this position's item; Loading rows ignore
        // clicks.
        container.setDebouncedOnClickListener {
            if (item is MentionItem.Mention) {
                onMentionClick.invoke(item)
            }
        }

        return container
    }

    override fun getFilter(): Filter {
        return filter
    }
}
