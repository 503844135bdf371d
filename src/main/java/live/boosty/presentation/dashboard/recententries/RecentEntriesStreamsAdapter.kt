/*
 * Shows recorded entries as cards with a cover, owner avatar, title, category and video details.
 * Items pass through an async list differ, and a single view-binding delegate renders every
 * Record. That delegate builds its drawables and click listeners once per view holder and then
 * fills the views on each bind. A card click hands the record to onRecordClick, and a tap on the
 * more button hands its blog to onStreamMoreClick.
 */
package live.boosty.presentation.dashboard.recententries

import adapter.invokeWithPosition
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bitmap.CenterCropTransform
import bitmap.RoundedCornersTransform
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.dravotra.commonui.ext.createDiffer
import com.bumptech.glide.Glide
import databinding.ItemRecommendedStreamBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as ListDelegationAdapter
import drawable.PlaceholderDrawable
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.record.Record
import live.boosty.presentation.dashboard.recentReleases.contextOf
import formatting.ViewFinder.formatAge
import formatting.ViewFinder.formatCount
import formatting.ViewFinder.formatDuration
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import transformation.CoverTransformation
import views.setClickListener

/**
 * The lambda given to the differ compares records only by id, so two records with equal ids count
 * as the same item.
 */
class RecentEntriesStreamsAdapter(
    onRecordClick: (Record) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
) : ListDelegationAdapter<Record>(createDiffer({ old: Record, new: Record -> old.id == new.id })) {

    init {
        // The `on` predicate accepts every Record, so this is the only view type. The radius,
        // placeholder and transformations are created once per holder and reused by every later
        // bind of that holder.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<Record, Record, ItemRecommendedStreamBinding>(
                viewBinding = { inflater, parent ->
                    ItemRecommendedStreamBinding.inflate(inflater, parent)
                },
                on = { item, _, _ -> item is Record },
                block = {
                    val radius = context.resources.getDimensionPixelOffset(R.dimen.common_corner_radius)

                    val placeholder = PlaceholderDrawable(context, R.drawable.ic_stream_placeholder)
                    val cornersTransform = RoundedCornersTransform(radius)
                    val centerCrop = CenterCropTransform()

                    val transformation = CoverTransformation<Bitmap>(centerCrop, cornersTransform)

                    binding.root.setClickListener(true) {
                        // The clicked record is looked up by the holder's adapter position
                        invokeWithPosition { onRecordClick(items[it]) }
                    }

                    binding.moreButton.setClickListener(true) {
                        // NO_POSITION means the holder is no longer tied to an adapter position,
                        // so the click is dropped rather than acted on.
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setClickListener
                        onStreamMoreClick(item.blog)
                    }

                    bind {
                        with(binding) {
                            // The cover is center-cropped first and then gets rounded corners
                            // using the common corner radius.
                            Glide.with(preview).loadImage(item.previewUrl).s(placeholder).D(transformation).into(preview)
                            // A null avatar color falls back to 0 and is passed with the owner's
                            // name.
                            val avatarPlaceholder = AvatarPlaceholderDrawable(
                                root.context,
                                item.blog.owner.avatarColor ?: 0,
                                item.blog.owner.name,
                                AvatarPlaceholderDrawable.PlaceholderSize.SMALL
                            )
                            Glide.with(avatar).loadImage(item.blog.owner.avatarUrl).s(avatarPlaceholder).e().into(avatar)

                            nameText.text = item.blog.owner.name
                            // A missing stream or category shows an empty string.
                            categoryText.text = item.blog.stream?.category?.title.orEmpty()
                            var title = item.title
                            // An empty title is replaced by the shared no-name string. Any other
                            // title is shown unchanged.
                            if (title.isEmpty()) {
                                title = root.context.getString(R.string.dashboard_title_noname)
                            }
                            titleText.text = title

                            // The bar appears only for a non-null, non-zero timeCode. For example,
                            // timeCode 120 with duration 600 fills a fifth of it. The max is set
                            // before the progress so the new value is measured against this item's
                            // duration.
                            progressIndicator.isVisible = item.timeCode != null && item.timeCode != 0L
                            progressIndicator.max = item.duration.toInt()
                            item.timeCode?.let { progressIndicator.progress = it.toInt() }
                            // Holders are recycled, so every visibility is set on each bind. The
                            // live tag and viewer count stay hidden, and the age, count and length
                            // stay shown.
                            liveTag.isVisible = false
                            viewers.isVisible = false
                            videoAge.isVisible = true
                            // Age is formatted from startTime, count from count.value and length
                            // from duration.
                            videoAge.label = formatAge(item.startTime, contextOf())

                            videoCount.isVisible = true
                            videoCount.label = formatCount(item.count.value, contextOf())

                            videoLength.isVisible = true
                            videoLength.label = formatDuration(item.duration, contextOf())

                            moreButton.isVisible = true
                        }
                    }
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }
}
