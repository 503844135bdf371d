/*
 * Inflates the records list's empty-placeholder layout and wraps it in ListingLoadingBinding;
 * binding leaves the view unchanged.
 */
package live.boosty.presentation.stream.pelreza.records.delegate

import android.widget.TextView
import java.util.Objects
import live.vkplay.app.R
import p3.ListingLoadingBinding
import zc.adapterDelegateViewBinding

fun recordEmptyPlaceholderDelegate() = adapterDelegateViewBinding<RecordItem, RecordItem, ListingLoadingBinding>(
    { layoutInflater, parent ->

        val view =
            layoutInflater.inflate(R.layout.item_records_empty_placeholder, parent, false)
        Objects.requireNonNull(view, "rootView")
        // Throws ClassCastException if the layout root is not a TextView.
        ListingLoadingBinding(view as TextView, 2)
    },
    on = { item, _, _ -> item is RecordItem.EmptyPlaceholder },
) {

    onBind {}
}
