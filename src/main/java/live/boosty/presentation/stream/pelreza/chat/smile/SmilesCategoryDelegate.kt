/*
 * Binds a smile-category header row. Author categories show the author's avatar, cropped to a
 * circle, next to the author's name. Recent, global and search-result categories show only a
 * localized title, with the image hidden.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemSmileCategoryBinding
import live.boosty.presentation.glide.loadUrl
import live.boosty.presentation.glide.withListener
import live.vkplay.app.R
import live.sollevel.models.domain.smile.SmileCategoryType

fun smilesCategoryDelegate() =
    adapterDelegateViewBinding<SmileItem.SmileCategory, SmileItem, ItemSmileCategoryBinding>(
        { layoutInflater, parent -> ItemSmileCategoryBinding.inflate(layoutInflater, parent, false) }
    ) {
        // These visibilities are set once per view holder and are not touched on rebind.
        binding.shimmer.isVisible = false
        binding.smileCategory.isVisible = true

        bind {
            val url = when (val type = item.type) {
                is SmileCategoryType.Author -> type.avatarUrl
                SmileCategoryType.Recent,
                SmileCategoryType.Global,
                SmileCategoryType.SearchResult -> null
            }

            binding.smileCategoryImage.isVisible = url != null
            // Glide is still called with a null url so a recycled view drops the previous author's
            // avatar; the listener hides the image and returns true.
            Glide.with(binding.smileCategoryImage).loadUrl(url).circleCrop().withListener {
                binding.smileCategoryImage.isVisible = false
                true
            }.into(
                binding.smileCategoryImage
            )

            binding.title.text = when (val type = item.type) {
                is SmileCategoryType.Author -> type.name
                SmileCategoryType.Recent -> context.getString(R.string.frequently_used)
                SmileCategoryType.Global -> context.getString(R.string.global)
                SmileCategoryType.SearchResult -> context.getString(R.string.search_result)
            }
        }
    }
