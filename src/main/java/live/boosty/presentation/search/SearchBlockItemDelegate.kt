/*
 * Builds the list row for a found blog. On bind it loads the author avatar over a generated
 * placeholder, fills in name, viewer count and category, and marks live streams with an online
 * avatar background. Taps report the item and its adapter position.
 */
package live.boosty.presentation.search

import androidx.core.view.isVisible

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import androidx.core.content.ContextCompat

import g3.ItemSearchResultBinding

import live.boosty.domain.search.SearchBlock
import live.boosty.presentation.glide.loadImage

import live.vkplay.app.R

internal fun searchBlockItemDelegate(
    onClick: (SearchBlock.Item, position: Int) -> Unit,
) = adapterDelegateViewBinding<SearchBlock.Item, SearchBlock, ItemSearchResultBinding>(
    viewBinding = { layoutInflater, parent ->
        ItemSearchResultBinding.inflate(layoutInflater, parent, false)
    },
) {
    // The listener is set once per view holder. It reads item and bindingAdapterPosition when the
    // row is tapped, so it reports whatever is bound at that moment.
    binding.root.setOnClickListener {
        onClick.invoke(item, bindingAdapterPosition)
    }
    bind {
        // A blog with no stream counts as offline.
        val isOnline: Boolean = item.blog.stream?.isOnline == true
        val author = item.blog.author
        // When garviVo is null, the placeholder uses color 0.
        val placeholder = AvatarPlaceholderDrawable(
            context = context,
            color = author.garviVo ?: 0,
            username = author.displayName,
        )
        Glide.with(binding.avatar)
            .loadImage(author.avatarUrl)
            .s(placeholder)
            .e()
            .into(binding.avatar)

        //viewers
        binding.viewers.setCount(item.blog.viewersCount)
        // The viewer count shows only for an online blog with at least one viewer.
        binding.viewers.isVisible = isOnline && item.blog.viewersCount > 0

        //name
        binding.name.text = item.blog.author.displayName

        //category
        binding.category.text = item.blog.stream?.category?.title ?: ""
        // The category shows only for an online blog whose category title is not blank.
        binding.category.isVisible = isOnline && binding.category.text.isNotBlank()

        //background
        binding.avatar.background = if (isOnline) {
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_avatar_background_online,
            )
        } else {
            // Clearing the background matters because rows are recycled, so a row last bound
            // online would otherwise keep the online background.
            null
        }
    }
}
