/*
 * Builds a list-adapter delegate that shows a GarvoZoItem.BannedDescription as a single line of
 * text in a TextView. Every branch starts with a label in the alert color, then a space, then a
 * banned_by string filled with the item's bannedBy value. A Ban shows the banned label. A Timeout
 * shows the timeout label with a minutes count when it has a duration, and an until-end-of-stream
 * label when it does not. Coloring goes through the private applySpan helper, which sets no span
 * on an empty range.
 */
package live.boosty.presentation.stream.garvozo.delegate

import android.text.Spannable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.TextView
import java.util.Objects
import live.boosty.presentation.stream.garvozo.GarvoZoItem
import live.vkplay.app.R
import p3.BannedDescriptionBinding
import tl.parseTime
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

fun bannedDescriptionGarvoZoBottomSheetDelegate(): AdapterDelegate<List<GarvoZoItem>> =
    DslViewBindingListAdapterDelegate<GarvoZoItem.BannedDescription, GarvoZoItem, BannedDescriptionBinding>(
        { inflater, parent ->
            val view = inflater.inflate(R.layout.item_viewer_info_banned_description, parent, false)
            // Throws with the message "rootView" if inflation gave null; the cast below then
            // requires the layout's root view to be a TextView.
            Objects.requireNonNull(view, "rootView")
            BannedDescriptionBinding(view as TextView)
        },
        { item, _, _ -> item is GarvoZoItem.BannedDescription },
        {
            // Looked up once per view holder rather than on every bind.
            val color = context.getColor(R.color.alert)
            bind {
                // Each branch fills a SpannableStringBuilder and copies it into an immutable
                // SpannedString before assigning it.
                binding.textView.text = when (val type = item.type) {
                    is GarvoZoItem.BannedDescription.Type.Ban -> {
                        SpannableStringBuilder().apply {
                            val banned = context.getString(R.string.banned)
                            append(banned)
                            // Covers only offsets 0 to the label's length, so the space and the
                            // banned_by text appended afterwards stay uncolored.
                            applySpan(ForegroundColorSpan(color), 0, banned.length)

                            append(" ")

                            append(context.getString(R.string.banned_by, type.bannedBy))
                        }.let(::SpannedString)
                    }

                    is GarvoZoItem.BannedDescription.Type.Timeout -> {
                        SpannableStringBuilder().apply {
                            if (type.duration != null) {
                                // Only the minutes value of the parsed duration is shown.
                                val time = type.duration.parseTime().minutes.toString()
                                val timeoutString = context.getString(R.string.timeout)
                                val timeoutsTimeString =
                                    context.getString(R.string.minutes_short, time)

                                val timeoutForString = "$timeoutString $timeoutsTimeString"

                                append(timeoutForString)
                                // Here the colored range covers both the timeout label and the
                                // minutes text joined to it.
                                applySpan(ForegroundColorSpan(color), 0, timeoutForString.length)

                                append(" ")

                                append(context.getString(R.string.banned_by, type.bannedBy))
                            } else {
                                val timeoutString =
                                    context.getString(R.string.timeout_until_the_end_of_stream_by)

                                append(timeoutString)
                                applySpan(ForegroundColorSpan(color), 0, timeoutString.length)

                                append(" ")

                                append(context.getString(R.string.banned_by, type.bannedBy))
                            }
                        }.let(::SpannedString)
                    }
                }
            }
        }
    ) {
        LayoutInflater.from(it.context)
    }

// Empty ranges are skipped.
private fun Spannable.applySpan(what: Any, start: Int, end: Int) {
    if (start != end) {
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the end after the span is set does not
        // join the colored range.
        setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
