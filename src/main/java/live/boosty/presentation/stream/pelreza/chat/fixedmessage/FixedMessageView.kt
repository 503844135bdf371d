/*
 * A custom ConstraintLayout for a pinned chat message that inflates its own layout and switches
 * between collapsed and expanded forms and between fullscreen and normal mode. The two flags are
 * shared state: setExpanded reads fullscreen and setFullscreen reads expanded, so either call uses
 * the last value of the other. The message box, moderator header and reactions list are hidden
 * only when the view is collapsed in fullscreen.
 */
package live.boosty.presentation.stream.pelreza.chat.fixedmessage

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import live.vkplay.app.R

class FixedMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read by setFullscreen to decide whether fullscreen may hide parts.
     */
    private var expanded: Boolean = false

    /**
     * Read by setExpanded, so calling setFullscreen first affects later expand or collapse calls.
     */
    private var fullscreen: Boolean = false

    /**
     * The "" initializer does not run the setter; only later assignments reach the date view.
     */
    var dateText: String = ""
        set(value) {
            field = value
            date.text = value
        }

    /**
     * Each lazy lookup runs on first access and depends on the layout having been inflated in
     * init.
     */
    val headerModerator: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.header_moderator) as TextView }

    val message: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.message) as TextView }

    private val messageContainer: ScrollView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.message_container) as ScrollView }

    val authorMessage: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.author) as TextView }

    private val date: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.date) as TextView }

    val hide: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.hide) as ImageButton }

    val rollUp: ImageButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.roll_up) as ImageButton }
    val reactionsList: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.reactions) as RecyclerView }
    val reactionsSet: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.reactionsSet) as RecyclerView }

    init {
        // Must come before setExpanded, which touches the lazy views.
        inflate(context, R.layout.fixed_message_view, this)
        setExpanded(false)
        // Makes clickable spans in these texts respond to taps.
        authorMessage.movementMethod = LinkMovementMethod.getInstance()
        headerModerator.movementMethod = LinkMovementMethod.getInstance()
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setExpanded(value: Boolean) {
        expanded = value
        rollUp.setImageResource(
            if (value) R.drawable.ic_arrow_up else R.drawable.arrow_down
        )
        // Collapsed shows one line ending in an ellipsis.
        message.maxLines = if (value) Int.MAX_VALUE else 1
        message.ellipsize = if (value) null else TextUtils.TruncateAt.END
        message.isSingleLine = !value
        authorMessage.isVisible = value
        date.isVisible = value
        // Example: collapsed in fullscreen gives false || false, hidden; collapsed in normal mode
        // gives false || true, shown.
        messageContainer.isVisible = value || !fullscreen
        headerModerator.isVisible = value || !fullscreen
        reactionsList.isVisible = value || !fullscreen
        // reactionsSet keeps its visibility only while reactionsList is shown; neither method ever
        // makes it visible again.
        reactionsSet.isVisible = reactionsSet.isVisible && reactionsList.isVisible
        hide.isVisible = value
    }

    fun setFullscreen(value: Boolean) {
        fullscreen = value
        // Same rule as setExpanded, evaluated with the stored expanded flag.
        reactionsList.isVisible = !value || expanded
        reactionsSet.isVisible = reactionsSet.isVisible && reactionsList.isVisible
        messageContainer.isVisible = !value || expanded
        headerModerator.isVisible = !value || expanded
    }
}
