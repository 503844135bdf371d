/*
 * Builds the list delegate that shows the records error state: a centred error view with a retry
 * button. It handles only RecordItem.Error items, sets up each inflated view once, and passes
 * retry clicks to the caller's callback.
 */
package live.boosty.presentation.stream.pelreza.records.delegate

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import adapterext.withAdapterPosition
import databinding.ErrorViewersBinding
import viewext.onClick
import yc.AdapterDelegate
import zc.DslViewBindingListAdapterDelegate

/**
 * Делегат для [RecordItem.Error]
 *
 * @param onRetry [Function0] функция-колбек для вызова при нажатии на кнопку повтора
 */
fun recordErrorDelegate(onRetry: () -> Unit): AdapterDelegate<List<RecordItem>> {
    return DslViewBindingListAdapterDelegate<RecordItem.Error, RecordItem, ErrorViewersBinding>(
        { inflater, parent -> ErrorViewersBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is RecordItem.Error },
        {
            // This runs once per created view, not per bind, so every error view fills its parent.
            binding.root.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            binding.root.gravity = Gravity.CENTER
            binding.errorImage.isVisible = true
            binding.errorDescriptionTextView.gravity = Gravity.CENTER
            // The click runs onRetry inside withAdapterPosition.
            binding.retry.onClick {
                withAdapterPosition {
                    onRetry()
                }
            }
            // The per-item bind is empty, so the view never changes with the item.
            bind { }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}
