/*
 * Sizes the tablet stream preview item and builds the list adapter delegate that displays Blog
 * entries with that item. applyPreviewLayout changes layout only when compact is false, while
 * createPreviewDelegate combines a matcher, an inflater provider and a binder into one delegate.
 */
package dashboard2

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import live.vkplay.app.R
import app.binding.items.TabletStreamBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewersDelegateFactory
import app.evlario.BlogMatcher
import app.evlario.CommonItemMapper
import dashboard.categories.ParentViewInflater
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.evlario.EvlaRioBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import live.sollevel.models.domain.dashboard.Blog
import extensions.context

fun applyPreviewLayout(
    binding: TabletStreamBinding,
    compact: Boolean
) {
    // In compact mode the root and preview keep the layout params they were inflated with, so
    // nothing is changed.
    if (compact) return
    binding.root.updateLayoutParams { width = ViewGroup.LayoutParams.WRAP_CONTENT }
    binding.preview.updateLayoutParams {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Minimum sizes stop a wrap-content preview from shrinking below the dimension resources
        // when its content measures smaller.
        binding.preview.minimumWidth = binding.context.resources.getDimensionPixelSize(R.dimen.tablet_common_stream_preview_min_width)
        binding.preview.minimumHeight = binding.context.resources.getDimensionPixelSize(R.dimen.tablet_common_stream_preview_min_height)
    }
}

/**
 * The compact flag, the Int callback and the optional owner-click handler go only to the binder,
 * so they reach each bound item.
 */
fun createPreviewDelegate(
    compact: Boolean,
    block: (Int) -> Unit,
    onOwnerClick: ((Blog) -> Unit)?,
): AdapterDelegate<List<Blog>> = ViewersDelegateFactory(
    StreamViewHolderFactory.instance,
    BlogMatcher(3) as (Blog, List<Blog>, Int) -> Boolean,
    ParentViewInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
    StreamDelegateBinder(
        CommonItemMapper(StreamBindingMapper.instance as (ViewBinding) -> EvlaRioBinding),
        block,
        compact,
        onOwnerClick
    ) as AdapterDelegateViewBindingViewHolder<Blog, TabletStreamBinding>.() -> Unit
)
