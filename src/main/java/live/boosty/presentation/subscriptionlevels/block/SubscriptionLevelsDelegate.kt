/*
 * Provides two things for the subscription level cards. appendDrawableSpan turns any Drawable into
 * a Bitmap and lays it as an image span over a placeholder character. subscriptionLevelsDelegate
 * builds the adapter delegate from the binding factory, the hidden-level filter and the inflater
 * factory. Its setup block wires the two buttons to the caller's callbacks and registers
 * SubscriptionLevelBindAction as the bind step.
 */
package live.boosty.presentation.subscriptionlevels.block

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import databinding.ItemSubscriptionLevelBinding
import live.boosty.domain.subscriptionlevels.SubscriptionLevel
import ui.widgets.CenteredImageSpan as BitmapImageSpan
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Appends a placeholder character and covers it with the drawable as an image span.
fun Editable.appendDrawableSpan(context: Context, drawable: Drawable) {
    // A space and a "$" are appended, and only the "$" gets covered by the span, so the space
    // keeps the icon apart from the text before it.
    append(" $")

    // A bitmap already at its intrinsic size is used as is, a bitmap of another size is scaled to
    // the intrinsic size with filtering, and any other drawable is drawn into a new ARGB_8888
    // bitmap.
    val spanDrawable =
        if (drawable is BitmapDrawable && drawable.intrinsicWidth == drawable.bitmap.width && drawable.intrinsicHeight == drawable.bitmap.height) {
            drawable.bitmap
        } else if (drawable is BitmapDrawable) {
            Bitmap.createScaledBitmap(
                drawable.bitmap, drawable.intrinsicWidth, drawable.intrinsicHeight, true
            )
        } else {
            // The old coordinates are read into locals before setBounds overwrites them, and the
            // drawable gets them back after drawing so the caller's drawable keeps its layout.
            val oldBounds = drawable.bounds
            val oldLeft = oldBounds.left
            val oldRight = oldBounds.right
            val oldTop = oldBounds.top
            val oldBottom = oldBounds.bottom

            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(Canvas(bitmap))

            drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            bitmap
        }

    // For example, "Chat" has length 4, becomes length 6 after the append, and the span covers 5
    // to 6; SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the span.
    val startIndex = length - 1
    setSpan(BitmapImageSpan(context, spanDrawable), startIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun subscriptionLevelsDelegate(
    onChangeSubscriptionClick: (SubscriptionLevel) -> Unit,
    onSubscribeClick: (SubscriptionLevel) -> Unit
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<SubscriptionLevel>> = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<SubscriptionLevel, SubscriptionLevel, ItemSubscriptionLevelBinding>(
    SubscriptionLevelBindingFactory,
    SubscriptionLevelIsForFilter,
    block = fun AdapterDelegateViewBindingViewHolder<SubscriptionLevel, ItemSubscriptionLevelBinding>.() {
        // The listeners read item when clicked, so they act on whichever level is bound to the
        // holder at that moment.
        binding.unsubscribe.setOnClickListener { onChangeSubscriptionClick(item) }
        binding.subscribe.setOnClickListener { onSubscribeClick(item) }
        bind(SubscriptionLevelBindAction(this))
    },
    layoutInflater = SubscriptionLevelsInflaterFactory,
)
