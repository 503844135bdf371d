package live.boosty.presentation.stream.pelreza.chat.suggest

import adapterdelegates.AsyncListDifferDelegationAdapter
import com.dravotra.commonui.ext.diffItemCallback
import com.bumptech.glide.Glide
import databinding.ItemSuggestLayoutBinding
import dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.smile.Smile
import live.vkplay.app.R

/**
 * Two smiles count as the same item when their ids match, so a changed smile with the same id is
 * updated in place rather than moved.
 */
class SuggestDelegateAdapter(
    onClick: (Smile) -> Unit
) : AsyncListDifferDelegationAdapter<Smile>(
    diffItemCallback<Smile>(
        areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
        getChangePayload = { _, _ -> }
    )
) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<Smile, Smile, ItemSuggestLayoutBinding>(
                { layoutInflater, parent -> ItemSuggestLayoutBinding.inflate(layoutInflater, parent, false) }
            ) {
                bind {
                    Glide.with(binding.smileView)
                        .s(item.url)
                        .r(R.drawable.ic_smile_background)
                        .into(binding.smileView)
                    // COMMON maps to null, so the badge view is loaded with null and a recycled
                    // row does not keep the previous smile's badge.
                    val icon = when (SmileAccessMapper.map(item.access)) {
                        SmileAccessMapper.Access.LIKE -> R.drawable.ic_smile_like
                        SmileAccessMapper.Access.LOCK -> R.drawable.ic_smile_lock
                        SmileAccessMapper.Access.COMMON -> null
                    }
                    Glide.with(binding.smileAnnotationImage)
                        .load(icon)
                        .into(binding.smileAnnotationImage)
                    // The listener is set on every bind so a reused row reports the item it
                    // currently shows.
                    binding.smileView.setOnClickListener {
                        onClick(item)
                    }
                }
            }
        )
    }

}
