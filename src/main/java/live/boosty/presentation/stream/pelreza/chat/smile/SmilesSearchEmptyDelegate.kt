/*
 * Supplies the adapter delegate that draws a SmileItem.SearchEmpty entry in a SmileItem list as
 * the fixed empty-search-result layout, matching only that subtype.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.widget.LinearLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.ItemEmptySearchResultBinding
import live.vkplay.app.R
import java.util.Objects

fun smilesSearchEmptyDelegate(): AdapterDelegate<List<SmileItem>> {
    return adapterDelegateViewBinding<SmileItem.SearchEmpty, SmileItem, ItemEmptySearchResultBinding>(
        { layoutInflater, root ->
            val view = layoutInflater.inflate(R.layout.item_empty_search_result, root, false)
            Objects.requireNonNull(view, "rootView")
            ItemEmptySearchResultBinding(view as LinearLayout)
        }
    ) {
        // The layout shows no item data, so binding leaves the inflated view as it is.
        bind { }
    }
}
