package dashboard2

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import live.vkplay.app.R
import app.binding.items.TabletStreamBinding
import adapter.ViewersDelegateFactory
import app.evlario.BlogMatcher
import app.evlario.CommonItemMapper
import app.dashboard.items.ParentGroupInflater
import viewbinding.context

/**
 * Compact layouts keep the inflated sizes. Otherwise the root and preview wrap their content, with
 * a floor from the tablet dimens.
 */
fun applyPreviewLayout(
    binding: TabletStreamBinding,
    compact: Boolean
) {
    if (compact) return
    binding.root.updateLayoutParams { width = ViewGroup.LayoutParams.WRAP_CONTENT }
    binding.preview.updateLayoutParams {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Minimum sizes are view properties, not layout params. They stop the wrap-content preview
        // from shrinking below the dimens.
        binding.preview.minimumWidth = binding.context.resources.getDimensionPixelSize(R.dimen.tablet_common_stream_preview_min_width)
        binding.preview.minimumHeight = binding.context.resources.getDimensionPixelSize(R.dimen.tablet_common_stream_preview_min_height)
    }
}

/**
 * compact reaches only the binder. The holder factory, matcher and inflater are the same in both
 * modes.
 */
fun createPreviewDelegate(
    compact: Boolean,
    block: (EvlaRioModel) -> Unit,
    onOwnerClick: (EvlaRioModel) -> Unit,
): ViewersDelegateFactory = ViewersDelegateFactory(
    StreamViewHolderFactory,
    BlogMatcher(3),
    StreamDelegateBinder(
        mapper = CommonItemMapper(StreamBindingMapper),
        onStreamClicked = block,
        compact = compact,
        onOwnerClick = onOwnerClick
    ),
    ParentGroupInflater
)
