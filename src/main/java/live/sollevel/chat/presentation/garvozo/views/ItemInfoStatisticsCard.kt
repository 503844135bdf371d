/*
 * A card that shows a count with a plural title from one of four categories, and can highlight
 * itself when the count is not zero. The category and whether highlighting is allowed come from
 * XML attributes, which are read lazily. Setting count reformats the counter, title and highlight
 * together through setText. Views are bound by hand from the inflated layout, and the layout's
 * original background is kept so the highlight can be undone.
 */
package live.sollevel.chat.presentation.garvozo.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.ui.CompactNumberFormatter.plainFormat as numberFormat
import common.renderAsClickable
import databinding.ItemInfoStatisticsCardBinding

class ItemInfoStatisticsCard(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    private val views: ItemInfoStatisticsCardBinding
    /**
     * Saved so that a count dropping back to 0 restores the layout's own background in place of
     * the highlight.
     */
    private val defaultBackground: Drawable?

    var count = INITIAL_COUNT
        set(value) {
            // Assigned before setText, which reads this.count for the highlight while formatting
            // its argument.
            field = value
            setText(value)
        }

    /**
     * Each lazy opens its own TypedArray and recycles it in finally, even when reading fails.
     */
    private val textFormat by lazy(LazyThreadSafetyMode.NONE) {
        val typedArray = context.obtainStyledAttributes(
            attr, R.styleable.ItemInfoStatisticsCard, 0, 0
        )

        try {
            // The attribute is an index into CountType: 0 or absent gives MESSAGES, and 2 gives
            // TIMEOUTS. A value past 3 throws.
            CountType.entries[typedArray.getInt(R.styleable.ItemInfoStatisticsCard_countType, 0)]
        } finally {
            typedArray.recycle()
        }
    }

    private val highlightEnabled by lazy(LazyThreadSafetyMode.NONE) {
        val typedArray = context.obtainStyledAttributes(
            attr, R.styleable.ItemInfoStatisticsCard, 0, 0
        )

        try {
            typedArray.getBoolean(R.styleable.ItemInfoStatisticsCard_highlightEnabled, false)
        } finally {
            typedArray.recycle()
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_info_statistics_card, this, false)
        addView(view)

        // Fails on the first view the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Any missing child aborts construction with an exception naming the resource.
        val highlight = ViewBindings.findChildViewById<ImageView>(view, R.id.highlight) ?: missingView(R.id.highlight)
        val layout = view as LinearLayout
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: missingView(R.id.title)
        val counter = ViewBindings.findChildViewById<TextView>(view, R.id.counter) ?: missingView(R.id.counter)
        views = ItemInfoStatisticsCardBinding(highlight, layout, title, counter)
        defaultBackground = layout.background

        context.obtainStyledAttributes(
            attr, R.styleable.ItemInfoStatisticsCard, 0, 0
        ).apply {
            // count is still INITIAL_COUNT here, so the card starts at 0 with no highlight. This
            // first call also resolves both lazies.
            setText(count)
            recycle()
        }

        title.renderAsClickable()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A non-null wrapper is always installed, so passing null still leaves the card clickable,
        // and a tap then does nothing.
        super.setOnClickListener {
            l?.onClick(this)
        }
    }

    private fun setText(count: Int) {
        // Example: with highlightEnabled true, count 5 shows the highlight icon and the
        // highlighted background, while count 0 hides both.
        val isHighlighted = highlightEnabled && this.count != 0
        views.counter.text = numberFormat.format(count)
        // The plural form is picked by count from the category's resource.
        views.title.text = context.resources.getQuantityString(textFormat.plurals, count)
        views.highlight.isVisible = isHighlighted

        if (isHighlighted) {
            views.layout.setBackgroundResource(R.drawable.background_info_tab_highlighted)
        } else {
            views.layout.background = defaultBackground
        }
    }

    /**
     * Order matters, because the countType attribute selects entries by position.
     */
    private enum class CountType(@PluralsRes val plurals: Int) {
        MESSAGES(plurals = ru.vk.messenger.resources.R.plurals.viewer_info_statistics_messages),
        GIFTS(plurals = ru.vk.messenger.resources.R.plurals.viewer_info_statistics_gifts),
        TIMEOUTS(plurals = ru.vk.messenger.resources.R.plurals.viewer_info_statistics_timeouts),
        BANS(plurals = ru.vk.messenger.resources.R.plurals.viewer_info_statistics_bans)
    }

    private companion object {

        const val INITIAL_COUNT = 0
    }
}
