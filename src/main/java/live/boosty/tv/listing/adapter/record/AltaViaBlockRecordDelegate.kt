/*
 * Builds a list adapter delegate that renders recorded streams. Once per view holder it prepares
 * the rounded cover transformation, the placeholders, the selectable background, the throttled
 * click handler and the focus listener. On every bind it loads the preview and owner avatar with
 * Glide, switches loading state on the child views, and fills the title, owner name and age.
 */
package live.boosty.tv.listing.adapter.record

import android.view.View
import androidx.core.content.ContextCompat
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.domain.listing.ListingBlock
import live.boosty.presentation.glide.load
import live.vkplay.app.R
import o2.ResourcePlaceholder
import p3.AltaViaRecordBinding
import pl.onClick
import s2.setLoading
import sh.formatAge
import sn.FocusListener
import tl.bindClick
import tl.context

fun altaViaBlockRecordDelegate(
    onClick: (item: ListingBlock.RecordItem, position: Int) -> Unit,
): AdapterDelegate<List<ListingBlock>> {
    // Code in block runs once per created view holder, while the bind lambda runs on every rebind,
    // so objects built here are shared by all items this holder shows.
    return adapterDelegateViewBinding<ListingBlock.RecordItem, ListingBlock, AltaViaRecordBinding>(
        viewBinding = { layoutInflater, viewGroup -> AltaViaRecordBinding.inflate(layoutInflater, viewGroup, false) },
        block = {
            val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)
            val coverTransformation = MultiTransformation(
                CenterCrop(),
                RoundedCorners(cornerRadius),
            )
            val coverPlaceholder = ResourcePlaceholder(context, R.drawable.ic_stream_placeholder)

            val backgroundDrawable = ContextCompat
                .getDrawable(context, R.drawable.selectable_item_round_background)

            binding.root.onClick(throttle = true) { bindClick { onClick(item, it) } }
            binding.root.setOnFocusChangeListener(FocusListener(this))

            bind {
                // The placeholder and transformation are reused from setup; only the URL changes
                // per bind.
                load(Glide.with(binding.preview), item.record.previewUrl)
                    .placeholder(coverPlaceholder)
                    .transform(coverTransformation)
                    .into(binding.preview)

                // Built per bind because it depends on the owner; a null owner color falls back to
                // 0.
                val placeholder = AvatarPlaceholderDrawable(
                    binding.root.context,
                    item.record.info.owner.color ?: 0,
                    item.record.info.owner.name,
                    AvatarPlaceholderDrawable.PlaceholderSize.SMALL,
                )
                load(Glide.with(binding.avatar), item.record.info.owner.avatarUrl)
                    .placeholder(placeholder)
                    .circleCrop()
                    .into(binding.avatar)

                // Each view receives the same isLoading flag, so all of them enter or leave the
                // loading state together.
                binding.title.setLoading(item.isLoading)
                binding.preview.setLoading(item.isLoading)

                binding.viewers.setLoading(item.isLoading)
                binding.ownerName.setLoading(item.isLoading)
                binding.avatar.setLoading(item.isLoading)

                // A missing stream gives null, orEmpty turns it into an empty string, and the
                // empty string then falls back to the no-name text.
                binding.title.text = item.record.info.stream?.title.orEmpty()
                    .ifEmpty { getString(R.string.dashboard_title_noname) }

                binding.ownerName.text = item.record.info.owner.name

                // Loading items ignore clicks and drop the background; loaded items all reuse the
                // single backgroundDrawable instance.
                binding.root.isClickable = !item.isLoading
                binding.root.background = if (!item.isLoading) backgroundDrawable else null

                // Records show their age instead of the live tag and viewer count
                binding.liveTag.visibility = View.GONE
                binding.viewers.visibility = View.GONE

                binding.videoAge.visibility = View.VISIBLE
                // Age text comes from startedAt, formatted with the view's context.
                binding.videoAge.setAge(formatAge(item.record.startedAt, binding.context))
            }
        },
    )
}
