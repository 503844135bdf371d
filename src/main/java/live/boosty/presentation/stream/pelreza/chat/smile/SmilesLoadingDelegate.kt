/*
 * Builds an adapter delegate that shows a loading placeholder for a smile image, only for
 * SmileItem.Loading.SmileImage items.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.SmileImageLoadingBinding
import extensions.show
import uikit.contentDescription

/**
 * Шиммер для загрузки изображения смайла.
 */
fun smilesLoadingDelegate(): AdapterDelegate<List<SmileItem>> =
    adapterDelegateViewBinding<SmileItem.Loading.SmileImage, SmileItem, SmileImageLoadingBinding>(
        viewBinding = { inflater, parent -> SmileImageLoadingBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is SmileItem.Loading.SmileImage },
        block = {
            bind {
                with(binding) {
                    // The shimmer is switched to loading and shown again on every bind, so a
                    // reused holder always starts in the loading state.
                    shimmer.setLoading(true)
                    smileImage.contentDescription(isEnable = true)
                    shimmer.show()
                    // Glide is keyed to smileImage, so a new request on that view replaces any
                    // earlier one before the background drawable is set.
                    Glide.with(binding.smileImage)
                        .load(live.sollevel.app.R.drawable.ic_smile_background)
                        .into(binding.smileImage)
                }
            }
        }
    )
