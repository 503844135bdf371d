/*
 * Renders a ViewersItem.Error entry as a centered error view that fills the list and passes retry
 * taps to the supplied callback.
 */
package live.boosty.presentation.stream.viewers.delegate

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.boosty.presentation.stream.viewers.ViewersItem
import p3.ErrorViewersBinding
import pl.setOnItemClick
import tl.withAdapterPosition

fun errorViewersBottomSheetDelegate(
    onRetryClick: () -> Unit
) = adapterDelegateViewBinding<ViewersItem.Error, ViewersItem, ErrorViewersBinding>(
    viewBinding = { layoutInflater, root ->
        ErrorViewersBinding.inflate(layoutInflater, root, false)
    }
) {
    // Replaces the inflated params so the error view takes the whole list area instead of a single
    // row.
    binding.root.layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    binding.root.gravity = Gravity.CENTER
    binding.errorImage.isVisible = true
    binding.errorTitle.gravity = Gravity.CENTER
    binding.retry.setOnItemClick {
        withAdapterPosition {
            onRetryClick()
        }
    }
    // Nothing here depends on the item, so all setup happens once, when the view holder is
    // created.
    bind { }
}
