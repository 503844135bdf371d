/*
 * Builds an adapter delegate that shows a shimmer placeholder for a smile category title while the
 * list loads. It handles only SmileItem.Loading.SmileCategory items. On each bind it shows the
 * shimmer, hides the real title view and picks a long or short bar from the item's size.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.SmileCategoryLoadingBinding
import uikit.ShimmerGroup

/**
 * Шиммер для загрузки названия категории.
 */
fun smilesCategoryLoadingDelegate(): AdapterDelegate<List<SmileItem>> =
    adapterDelegateViewBinding<SmileItem.Loading.SmileCategory, SmileItem, SmileCategoryLoadingBinding>(
        viewBinding = { inflater, parent -> SmileCategoryLoadingBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is SmileItem.Loading.SmileCategory },
        block = {
            bind {
                with(binding) {
                    shimmer.isVisible = true
                    smileCategory.isVisible = false
                    // Every holder from this delegate joins the one file-level shimmerGroup, so
                    // all category placeholders share that group.
                    shimmer.setShimmerGroup(shimmerGroup)
                    // Exactly one bar is left visible: LONG shows only the large bar and SHORT
                    // only the small one, whatever the holder showed before.
                    when (item.size) {
                        SmileItem.Loading.SmileCategory.ShimmerTextSize.LONG -> {
                            shimmerViewLarge.isVisible = true
                            shimmerViewSmall.isVisible = false
                        }
                        SmileItem.Loading.SmileCategory.ShimmerTextSize.SHORT -> {
                            shimmerViewLarge.isVisible = false
                            shimmerViewSmall.isVisible = true
                        }
                    }
                }
            }
        }
    )

/**
 * Created once for the file and shared by every delegate this function returns.
 */
private val shimmerGroup = ShimmerGroup()
