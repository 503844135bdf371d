/*
 * Builds an adapter delegate that shows a full-size, centered error view with a retry button for
 * SmileItem.Error entries. All setup happens once per created holder in block, which leaves bind
 * empty.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ErrorViewersBinding
import app.ui.setDebouncedClickListener
import extensions.clickDelayed

fun smilesErrorDelegate(
    onRetry: () -> Unit
): AdapterDelegate<List<SmileItem>> =
    adapterDelegateViewBinding<SmileItem.Error, SmileItem, ErrorViewersBinding>(
        viewBinding = { inflater, parent -> ErrorViewersBinding.inflate(inflater, parent, false) },
        on = { item, items, position -> item is SmileItem.Error },
        block = {
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            binding.root.gravity = Gravity.CENTER
            binding.errorImage.isVisible = true
            binding.errorText.gravity = Gravity.CENTER
            binding.retry.setDebouncedClickListener {
                // The retry tap passes through the debounced listener, then clickDelayed, before
                // onRetry runs.
                clickDelayed { onRetry() }
            }

            bind { }
        }
    )
