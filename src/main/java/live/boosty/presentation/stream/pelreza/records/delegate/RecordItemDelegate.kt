/*
 * Builds a RecyclerView adapter delegate that renders RecordItem.RecordContent entries as record
 * rows. Each row shows a cover, the owner's avatar, an age label, the owner's name, a category and
 * a title. The click listeners are attached once, when a view holder is created, and the bind
 * block refreshes every view for each item bound to that holder. Tapping the whole row sends the
 * full Record to onItemClick, while the action button sends only the record's id to
 * onActionButtonClick.
 */
package live.boosty.presentation.stream.pelreza.records.delegate

import clicks.setClickListener

import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import app.binding.items.ItemRecordStreamBinding

import drawables.ResourceDrawable

import extensions.context
import extensions.withItemAt

import formatters.VideoAgeFormatter

import live.sollevel.models.domain.record.Record
import live.boosty.presentation.glide.ImageLoading

import live.vkplay.app.R
import live.sollevel.records.presentation.delegate.RecordItem

internal fun recordStreamDelegate(
    onItemClick: (record: Record) -> Unit,
    onActionButtonClick: (recordId: Long) -> Unit
): AdapterDelegate<List<RecordItem>> {
    return adapterDelegateViewBinding<RecordItem.RecordContent, RecordItem, ItemRecordStreamBinding>(
        { layoutInflater, root -> ItemRecordStreamBinding.inflate(layoutInflater, root, false) }
    ) {
        // The corner radius and the cover transformation are built once per view holder, at
        // creation rather than on each bind, and every later bind of that holder reuses them.
        val cornerRadius =
            context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
        val coverTransformation = MultiTransformation(s4.h_2(), RoundedCorners(cornerRadius))

        // These lambdas run at click time, so item is read then and refers to the record most
        // recently bound to this holder, not the one present at creation.
        binding.root.setClickListener(debounce = true) { withItemAt { onItemClick(item.record) } }
        binding.actionButton.setClickListener(debounce = true) { withItemAt { onActionButtonClick(item.record.id) } }
        bind {
            with(binding) {
                // Holders are recycled, so both branches must set the background and clickability
                // on every bind. Otherwise a highlighted row's dark, non-clickable state would
                // carry over to a normal row.
                root.background = if (item.isHighlighted) {
                    ResourceDrawable(context, R.color.dark)
                } else androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.selectable_item_background)
                root.isClickable = !item.isHighlighted
                ImageLoading.load(Glide.with(preview), item.record.coverUrl)
                    .t(ResourceDrawable(context, R.drawable.ic_stream_placeholder))
                    .A(coverTransformation)
                    .into(preview)
                // A missing avatar URL is passed as an empty string. A missing user id becomes 0
                // for the generated avatar drawable, which is also built from the user's name.
                ImageLoading.load(Glide.with(avatar), item.record.owner.user.avatarUrl ?: "")
                    .t(
                        AvatarPlaceholderDrawable(
                            context = root.context,
                            id = item.record.owner.user.id ?: 0,
                            name = item.record.owner.user.name,
                            size = AvatarPlaceholderDrawable.PlaceholderSize.TINY
                        )
                    )
                    .c()
                    .into(avatar)
                videoAge.age = VideoAgeFormatter.format(item.record.ageLimit, context)
                ownerName.text = item.record.owner.user.name
                // A null category shows as empty text, and an empty title falls back to the
                // dashboard_title_noname string.
                categoryTitle.text = item.record.category?.title.orEmpty()
                title.text = item.record.title.ifEmpty { root.context.getString(R.string.dashboard_title_noname) }
            }
        }
    }
}
