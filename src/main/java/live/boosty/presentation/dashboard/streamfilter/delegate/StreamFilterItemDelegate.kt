/*
 * Builds an adapter delegate for stream-filter rows. It inflates item_stream_filter by hand and
 * wraps the found views in ItemStreamFilterBinding. A debounced root click forwards A() to
 * onClick. The block passed to y sets the title from the filter's ordinal and the radio icon from
 * isSelected.
 */
package live.boosty.presentation.dashboard.streamfilter.delegate

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import live.vkplay.app.R
import p3.ItemStreamFilterBinding
import pl.setDebouncedClickListener
import tl.context
import tl.setOnItemClickListener
import ul.StreamFilterItem

fun streamFilterItemDelegate(onClick: (StreamFilterItem) -> Unit): yc.b_2<List<StreamFilterItem>> = zc.b_2(
    { inflater, parent ->
        val view = inflater.inflate(R.layout.item_stream_filter, parent, false)
        // A missing radio_button or title view throws NullPointerException naming the resource, so
        // a broken layout fails at inflation.
        val radioButton = za.e_2.J(view, R.id.radio_button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.radio_button))
        val title = za.e_2.J(view, R.id.title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        // The root must be a LinearLayout, or the cast throws.
        ItemStreamFilterBinding(view as LinearLayout, radioButton, title)
    },
    { item, _, _ -> item is StreamFilterItem },
    {
        U.root.setDebouncedClickListener {
            setOnItemClickListener { onClick(A()) }
        }

        y {
            with(U) {
                // The filter's ordinal selects the title resource
                title.text = B(
                    when (A().filter.ordinal) {
                        // Ordinals 0 to 2 map to three titles, and any other ordinal throws, so a
                        // new filter needs its own branch here.
                        0 -> R.string.all_streams
                        1 -> R.string.video_games
                        2 -> R.string.lifestyle
                        else -> throw NoWhenBranchMatchedException()
                    },
                )
                radioButton.setImageDrawable(
                    if (A().isSelected) {
                        f.a_2.a(context, R.drawable.ic_radio_button_checked)
                    } else {
                        f.a_2.a(context, R.drawable.ic_radio_button_unchecked)
                    },
                )
            }
        }
    },
    { parent -> LayoutInflater.from(parent.context) },
)
