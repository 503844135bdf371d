package extensions

import android.view.View
import app.shimmer.startShimmer
import app.ui.effects.setViewDisabled
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import holder.AdapterPositions
import live.vkplay.commonui.shimmer.ShimmerLayout

// The smile rows' helpers under the names they call them by; each is what the rows' Java twins call.

fun View.bindEmoticon(disabled: Boolean) = setViewDisabled(disabled)

fun ShimmerLayout.show() = startShimmer()

/** Runs the action only while the row's holder has an adapter position. */
fun AdapterDelegateViewBindingViewHolder<*, *>.clickDelayed(action: () -> Unit) =
    AdapterPositions.withPosition(this) { action() }
