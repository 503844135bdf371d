/*
 * Draws one record row from the holder's current item on each bind. It loads the cover and the
 * owner avatar through Glide and switches every styled view between loading and content state.
 * RecordDelegateInit builds one binder per holder and passes in the cover placeholder, the cover
 * transformation and the background drawable, so these are shared across rebinds. Item data is
 * read fresh on each call. Payloads are never consulted, so each bind redraws the whole row.
 */
package live.boosty.presentation.listing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ListingBlockRecordBinding
import drawable.PlaceholderDrawable
import kotlin.jvm.functions.Function1
import live.boosty.domain.listing.ListingBlock
import live.boosty.presentation.dashboard.recentReleases.formatAge
import live.boosty.presentation.dashboard.recentReleases.formatVideoCount
import live.boosty.presentation.dashboard.recentReleases.formatVideoLength
import live.boosty.presentation.dashboard.recentReleases.resourcesOf
import live.boosty.presentation.glide.loadImage
import live.vkplay.app.R
import loading.ImageStyler
import loading.TextStyler

internal class RecordBinder(
    private val backgroundDrawable: Drawable?,
    private val coverPlaceholder: PlaceholderDrawable,
    private val coverTransformation: MultiTransformation<Bitmap>,
    private val holder: AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, ListingBlockRecordBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        val binding = holder.binding
        val loading = holder.item.isLoading
        // A loading placeholder row has no menu to open, so its more button is hidden.
        val shouldShowMoreButton = !loading
        binding.moreButton.isVisible = shouldShowMoreButton
        Glide.with(binding.preview)
            .loadImage(holder.item.record.coverUrl)
            .placeholder(coverPlaceholder)
            .transform(coverTransformation)
            .into(binding.preview)
        val context = binding.root.context
        val owner = holder.item.record.blog.owner
        // A missing avatarColor falls back to 0. The color and the owner name are then drawn by
        // the placeholder until the avatar image arrives.
        val color = owner.avatarColor ?: 0
        val name = owner.name
        val avatarPlaceholder = AvatarPlaceholderDrawable(context, color, name, AvatarPlaceholderDrawable.PlaceholderSize.SMALL)

        // The avatar placeholder is built anew on every bind because it depends on the owner. The
        // cover placeholder is one instance shared by all binds of this holder.
        Glide.with(binding.avatar)
            .loadImage(owner.avatarUrl)
            .placeholder(avatarPlaceholder)
            .circleCrop()
            .into(binding.avatar)

        TextStyler.applyLoading(binding.title, loading)
        ImageStyler.applyLoading(binding.preview, loading)
        binding.viewersCounter.setLoading(loading)
        TextStyler.applyLoading(binding.ownerName, loading)
        ImageStyler.applyLoading(binding.avatar, loading)

        // orEmpty turns a missing stream or title into an empty one, so ifEmpty covers the null,
        // missing and empty cases alike and falls back to the no-name string.
        binding.title.text = holder.item.record.blog.stream
            ?.title.orEmpty()
            .ifEmpty { holder.getString(R.string.dashboard_title_noname) }
        binding.ownerName.text = owner.name
        // Loading rows neither take clicks nor show the selectable background. The drawable is put
        // back on every content bind, because a recycled holder may last have shown a loading row.
        binding.root.isClickable = !loading
        binding.root.background = if (loading) {
            null
        } else {
            backgroundDrawable
        }

        // Progress is shown only once playback has started
        val showProgress = holder.item.record.progress?.let { it != 0L } == true
        binding.progressIndicator.isVisible = showProgress
        // Progress is assigned only when it is non-null, so a null leaves the value from an
        // earlier bind. The bar is hidden in that case anyway.
        binding.progressIndicator.max = holder.item.record.duration.toInt()
        holder.item.record.progress?.toInt()?.let { progress ->
            binding.progressIndicator.progress = progress
        }
        // These rows are always treated as recorded videos: the live tag and viewers counter are
        // hidden. Age, video count and length are shown, each formatted with resources taken from
        // this binding.
        binding.run {
            liveTag.isVisible = false
            viewersCounter.isVisible = false
            videoAge.isVisible = true
            videoAge.label = holder.item.record.publishedAt.formatAge(resourcesOf(binding))
            videoCount.isVisible = true
            videoCount.label = holder.item.record.counters.videoCount.formatVideoCount(resourcesOf(binding))
            videoLength.isVisible = true
            videoLength.label = holder.item.record.duration.formatVideoLength(resourcesOf(binding))
        }
    }
}
