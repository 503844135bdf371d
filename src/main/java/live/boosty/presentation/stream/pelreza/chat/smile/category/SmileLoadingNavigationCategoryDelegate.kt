/*
 * Supplies the adapter delegate that shows an EvleTroCategoryItem.Loading entry in the category
 * navigation list as a shimmering placeholder over a fixed smile background drawable.
 */
package live.boosty.presentation.stream.pelreza.chat.smile.category

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.SmileLoadingNavigationCategoryBinding
import extensions.show
import live.vkplay.app.R
import visibility.setVisible

fun smileLoadingNavigationCategoryDelegate(): AdapterDelegate<List<EvleTroCategoryItem>> {
    return adapterDelegateViewBinding<EvleTroCategoryItem.Loading, EvleTroCategoryItem, SmileLoadingNavigationCategoryBinding>(
        { layoutInflater, root -> SmileLoadingNavigationCategoryBinding.inflate(layoutInflater, root, false) }
    ) {
        // Every bind sets the shimmer to loading and shows both views, so the placeholder looks
        // the same each time it appears.
        bind {
            binding.shimmer.setLoading(true)
            binding.evleTroItem.setVisible(true)
            binding.shimmer.show()

            // Loading into the same image view makes Glide drop any earlier request still pending
            // on that view.
            Glide.with(binding.evleTroItem)
                .load(R.drawable.ic_smile_background)
                .into(binding.evleTroItem)
        }
    }
}
