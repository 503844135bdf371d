/*
 * Builds the list adapter delegate that shows a GarvoZoItem.Error entry as a fixed-height,
 * centered error panel whose retry and close buttons call back to the caller.
 */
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
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Set once when the file's top-level values are first initialized, so every error item uses the
 * same pixel height.
 */
private val errorLayoutHeight = dpToPx(402)

fun errorGarvoZoBottomSheetDelegate(
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit
): AdapterDelegate<List<GarvoZoItem>> =
    adapterDelegateViewBinding<GarvoZoItem.Error, GarvoZoItem, ItemViewerInfoErrorBinding>(
        { layoutInflater, parent -> ItemViewerInfoErrorBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Layout is set in the holder setup block, not in bind, so it runs once per created view
        // holder.
        binding.garvoZoErrorLayout.root.layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, errorLayoutHeight)
        binding.garvoZoErrorLayout.root.gravity = Gravity.CENTER
        binding.garvoZoErrorLayout.errorImage.visibility = View.VISIBLE
        binding.garvoZoErrorLayout.errorText.gravity = Gravity.CENTER
        // The callbacks take no arguments, so the owning screen decides what retry and close do.
        binding.garvoZoErrorLayout.retry.setDebouncedClickListener {
            withAdapterPosition { onRetryClick() }
        }
        binding.garvoZoErrorClose.setDebouncedClickListener {
            withAdapterPosition { onCloseClick() }
        }
        // The error item has no data to bind.
        bind { }
    }
