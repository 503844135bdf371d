/*
 * Binds a fullscreen error row: on each bind pass it casts the holder's binding and current item,
 * then hands the item's error to the error view.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.FullscreenErrorBinding
import model.ErrorItem

class FenvoLixFullscreenErrorBind(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<*, *>
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        (viewHolder.binding as FullscreenErrorBinding).errorView.setError(
            (viewHolder.item as ErrorItem).error
        )
    }
}
