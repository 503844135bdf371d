/*
 * Supplies the adapter delegate that turns each SmileItem.CategoryHeaderSpace in a SmileItem list
 * into a blank spacer row. The row's height is set once, when the view holder is created, not on
 * each bind.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.util.TypedValue
import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemSpaceBinding
import live.vkplay.app.R
import java.util.Objects

fun spaceDelegate(): AdapterDelegate<List<SmileItem>> {
    return adapterDelegateViewBinding<SmileItem.CategoryHeaderSpace, SmileItem, ItemSpaceBinding>(
        { layoutInflater, root ->
            val view = layoutInflater.inflate(R.layout.item_space, root, false)
            Objects.requireNonNull(view, "rootView")
            ItemSpaceBinding(view as FrameLayout)
        }
    ) {
        // The layout params come from inflating with the parent, so they are present here and can
        // be resized.
        val rootView = binding.root
        val layoutParams = rootView.layoutParams
        // 6dp converted to pixels
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            context.resources.displayMetrics
        ).toInt()
        // Assigning the params back makes the view use the new height; at a density of 2.0, 6dp
        // becomes 12 pixels, with any fraction dropped by toInt.
        rootView.layoutParams = layoutParams
        bind { }
    }
}
