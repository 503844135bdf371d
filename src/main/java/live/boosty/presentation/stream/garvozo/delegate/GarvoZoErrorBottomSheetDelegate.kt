package live.boosty.presentation.stream.garvozo.delegate

import adapters.withAdapterPosition
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import clicks.setDebouncedClickListener
import databinding.ItemViewerInfoErrorBinding
import dimens.dpToPx
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import yc.b_2
import zc.adapterDelegateViewBinding

/**
 * Computed once on first use of this file, so a later change in screen density is not picked up.
 */
private val errorLayoutHeight = dpToPx(402)

fun errorGarvoZoBottomSheetDelegate(
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit
): b_2<List<GarvoZoItem>> =
    adapterDelegateViewBinding<GarvoZoItem.Error, GarvoZoItem, ItemViewerInfoErrorBinding>(
        { layoutInflater, parent -> ItemViewerInfoErrorBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Replaces the inflated params with a full-width view of fixed height, whatever the error
        // text length.
        U.garvoZoErrorLayout.root.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, errorLayoutHeight)
        U.garvoZoErrorLayout.root.gravity = Gravity.CENTER
        U.garvoZoErrorLayout.errorImage.visibility = View.VISIBLE
        U.garvoZoErrorLayout.errorText.gravity = Gravity.CENTER
        // Debounced so rapid repeat taps do not trigger several retries.
        U.garvoZoErrorLayout.retry.setDebouncedClickListener {
            withAdapterPosition { onRetryClick() }
        }
        U.garvoZoErrorClose.setDebouncedClickListener {
            withAdapterPosition { onCloseClick() }
        }
        // The error item has no data to bind.
        y { }
    }
