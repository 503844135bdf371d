/*
 * Shows what the player area displays when no video plays: a background image, an optional
 * two-line description and a planned-stream countdown. Assigning type is the only entry point. Its
 * setter passes the value to setImage, which picks a branch per PlaceholderType and sets texts and
 * text sizes. setImage also forwards the timer state for offline channels and loads the image with
 * Glide.
 */
package live.vkplay.player.presentation.player

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import live.vkplay.app.R

class PlayerPlaceholderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : FrameLayout(context, attr, 0) {

    private val firstLineText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.firstLineText)!!
    }
    private val secondLineText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.secondLineText)!!
    }
    private val description: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.description)!!
    }
    private val image: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.image)!!
    }
    private val timer: PlannedStreamTimerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.timer)!!
    }

    /**
     * init does not assign this property, so the default value is never rendered. The view shows
     * its freshly inflated layout until a caller sets type.
     */
    var type: PlaceholderType = PlaceholderType.OfflineType("", PlannedStreamTimerView.TimerType.NoneTimer)
    set(value) {
        field = value
        setImage(value)
    }

    init {
        View.inflate(context, R.layout.player_placeholder_view, this)
    }

    private fun setImage(type: PlaceholderType) {
        // Shared background drawable used by every branch, either as the image itself or, when
        // offline, as the loading placeholder.
        val imagePlaceholder = R.drawable.player_placeholder_background
        when(type) {
            is PlaceholderType.NotAllowedType -> {
                // Sizes are reset on every call because RecordBeingProcessedType swaps them: there
                // the first line is extra large and the second normal. getDimension returns
                // pixels, hence COMPLEX_UNIT_PX.
                firstLineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.normal_text_size))
                secondLineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.x_large_text_size))
                description.isVisible = true
                // Two flags pick one of four messages; for example, isRecord=false with
                // isForFollowers=false gives private_stream_for_subscribers.
                firstLineText.text = if (type.isRecord) {
                    if (type.isForFollowers) context.getString(R.string.private_record_for_followers) else context.getString(R.string.private_record_for_subscribers)
                } else {
                    if (type.isForFollowers) context.getString(R.string.private_stream_for_followers) else context.getString(R.string.private_stream_for_subscribers)
                }
                // The subscription name shows only for subscriber-only content. For followers the
                // line is hidden, though its text is still set.
                secondLineText.isVisible = !type.isForFollowers
                secondLineText.text = type.subscriptionName
                Glide
                    .with(image)
                    .load(imagePlaceholder)
                    .into(image)
            }
            is PlaceholderType.OfflineType -> {
                description.isVisible = false
                // Only this branch updates the nested timer; the other branches leave its last
                // state in place.
                timer.timerType = type.plannedTimerType
                // NoneTimer is a data object, so == matches it. An offline channel without a
                // planned stream gets stream_placeholder while the cover loads; otherwise it gets
                // the shared background.
                val placeholder = if (type.plannedTimerType == PlannedStreamTimerView.TimerType.NoneTimer) R.drawable.stream_placeholder else imagePlaceholder
                Glide
                    .with(image)
                    .load(type.channelCoverImageUrl)
                    .placeholder(placeholder)
                    .into(image)
            }
            is PlaceholderType.ChromecastConnectedType -> {
                description.isVisible = false
                Glide
                    .with(image)
                    .load(imagePlaceholder)
                    .into(image)
            }
            is PlaceholderType.RecordBeingProcessedType -> {
                secondLineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.normal_text_size))
                firstLineText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.x_large_text_size))
                description.isVisible = true
                secondLineText.isVisible = true
                firstLineText.text = context.getString(R.string.record_being_processed)
                secondLineText.text = context.getString(R.string.try_again_few_minutes)
                Glide
                    .with(image)
                    .load(imagePlaceholder)
                    .into(image)
            }
        }
    }

    /**
     * Four states the placeholder can show. The when in setImage handles each one, so a new
     * subclass needs a matching branch there.
     */
    sealed class PlaceholderType {
        data object ChromecastConnectedType : PlaceholderType() {
            override fun toString(): String {
                return "ChromecastConnected"
            }
        }
        data class NotAllowedType(
            val isRecord: Boolean,
            val isForFollowers: Boolean,
            val subscriptionName: String,
        ) : PlaceholderType()
        data class OfflineType(
            val channelCoverImageUrl: String,
            val plannedTimerType: PlannedStreamTimerView.TimerType
        ) : PlaceholderType()
        data object RecordBeingProcessedType : PlaceholderType() {
            override fun toString(): String {
                return "RecordBeingProcessed"
            }
        }
    }
}
