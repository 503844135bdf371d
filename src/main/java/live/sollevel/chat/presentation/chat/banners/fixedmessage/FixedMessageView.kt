/*
 * A banner that shows one pinned chat message and switches it between a collapsed one-line preview
 * and an expanded view with author, date and reactions. Child views are found lazily after init
 * inflates the layout. Two flags, expanded and fullscreen, together decide whether the scrolling
 * message container is shown: it is hidden only when the banner is both collapsed and fullscreen.
 * setExpanded and setFullscreen each reapply that rule, so they can be called in any order.
 */
package live.sollevel.chat.presentation.chat.banners.fixedmessage

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import banners.BannerView

class FixedMessageView(context: Context, attr: AttributeSet?) : BannerView(context, attr, 0) {

    /**
     * Each lookup runs on first access, which must come after the inflate in init. NONE means no
     * locking, so use these from the UI thread only.
     */
    val headerModerator by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.headerModerator) }
    val message by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.message) }
    private val messageContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<ScrollView>(R.id.messageContainer) }
    val authorMessage by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.authorMessage) }
    private val date by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.date) }
    val hide by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.hide) }
    val rollUp by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.rollUp) }
    val poolRoot by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.poolRoot) }
    val reactionsList by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.reactionsList) }
    val reactionsSet by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.reactionsSet) }

    private var expanded: Boolean = false
    private var fullscreen: Boolean = false

    /**
     * The date view is visible only while expanded, so text set while collapsed shows on the next
     * expand.
     */
    var dateText: String = ""
        set(value) {
            field = value
            date.text = value
        }

    init {
        inflate(context, R.layout.view_fixed_message, this)

        // Starts collapsed: expanded is false here and fullscreen is false, so the container stays
        // visible.
        setExpanded(expanded)
        authorMessage.movementMethod = LinkMovementMethod.getInstance()
        headerModerator.movementMethod = LinkMovementMethod.getInstance()
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setExpanded(value: Boolean) {
        // Scrolls the container back to the message's own position before its line limits change.
        messageContainer.smoothScrollTo(message.x.toInt(), message.y.toInt())
        expanded = value
        rollUp.setImageResource(if (value) R.drawable.ic_keyboard_arrow_up_24 else R.drawable.ic_keyboard_arrow_down_24)

        // Collapsed means one line ending in an ellipsis; expanded removes the line limit.
        message.maxLines = if (value) Integer.MAX_VALUE else 1
        message.ellipsize = if (value) null else TextUtils.TruncateAt.END
        message.isSingleLine = !value

        authorMessage.isVisible = value
        date.isVisible = value
        // Example: value false with fullscreen true hides the container; any other pair shows it.
        messageContainer.isVisible = !(!value && fullscreen)
        reactionsList.isVisible = value
        // This can keep the set hidden or hide it along with the list, but it never makes it
        // visible.
        reactionsSet.isVisible = reactionsSet.isVisible && reactionsList.isVisible
    }

    fun setFullscreen(value: Boolean) {
        fullscreen = value
        reactionsSet.isVisible = reactionsSet.isVisible && reactionsList.isVisible
        // Same rule as in setExpanded, checked against the new fullscreen value.
        messageContainer.isVisible = !(value && !expanded)
    }
}
