/*
 * Banner view for a single chat message that inflates its layout into an InterceptLayout and
 * exposes the child views for outside code to fill and wire up. Two flags drive what is shown.
 * expanded switches the message between one ellipsized line and full text and shows the author and
 * date. Being fullscreen while collapsed hides the message container, moderator header and
 * reactions list. Child views are found by id on first use, so the layout must be inflated before
 * any of them is touched.
 */
package live.vkplay.chat.presentation.chat.banners.fixedMessage

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import alvino.InterceptLayout
import live.vkplay.app.R

internal class FixedMessageView(context: Context, attrs: AttributeSet?) : InterceptLayout(context, attrs, 0) {

    var fullscreen = false
        set(value) {
            field = value
            // Hidden only when fullscreen is true and expanded is false; the other three
            // combinations show it.
            reactionsList.isVisible = !(value && !expanded)
            // This line can hide reactionsSet but never shows it again: it stays visible only if
            // it already was and reactionsList is visible.
            reactionsSet.isVisible = reactionsSet.isVisible && reactionsList.isVisible
            messageContainer.isVisible = !(value && !expanded)
            headerModerator.isVisible = !(value && !expanded)
        }

    var expanded = false
        set(value) {
            // Scrolls the container to the message view's x/y offsets before the new value is
            // stored and the text is reflowed.
            messageContainer.smoothScrollTo(message.x.toInt(), message.y.toInt())
            field = value
            rollUp.setImageResource(if (value) R.drawable.ic_arrow_up else R.drawable.arrow_down)
            message.maxLines = if (value) Int.MAX_VALUE else 1
            message.ellipsize = if (value) null else TextUtils.TruncateAt.END
            message.isSingleLine = !value
            authorMessage.isVisible = value
            date.isVisible = value
            messageContainer.isVisible = !(!value && fullscreen)
            headerModerator.isVisible = !(!value && fullscreen)
            reactionsList.isVisible = !(!value && fullscreen)
            // Same rule as in the fullscreen setter: reactionsSet is visible only if it already
            // was and reactionsList is visible.
            reactionsSet.isVisible = !(!reactionsSet.isVisible || !reactionsList.isVisible)
        }

    /**
     * Mirrors the text into the date view, which is shown only while expanded.
     */
    var dateText = ""
        set(value) {
            field = value
            date.text = value
        }

    /**
     * The lookup is not synchronized, so the first access belongs on the UI thread after
     * inflation; !! throws if the layout lacks the id.
     */
    private val headerModeratorLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.header_moderator)!! }
    val headerModerator: TextView by headerModeratorLazy

    private val messageLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.message)!! }
    val message: TextView by messageLazy

    private val messageContainerLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ScrollView>(R.id.message_container)!! }
    private val messageContainer: ScrollView by messageContainerLazy

    private val authorMessageLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.author_message)!! }
    val authorMessage: TextView by authorMessageLazy

    private val dateLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.date)!! }
    private val date: TextView by dateLazy

    private val hideLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.hide)!! }
    val hide: ImageButton by hideLazy

    private val rollUpLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageButton>(R.id.roll_up)!! }
    val rollUp: ImageButton by rollUpLazy

    private val reactionsListLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.reactions_list)!! }
    val reactionsList: RecyclerView by reactionsListLazy

    private val reactionsSetLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.reactions_set)!! }
    val reactionsSet: RecyclerView by reactionsSetLazy

    init {
        inflate(context, R.layout.fixed_message_view, this)
        // Runs the setter to apply the collapsed look; it must follow inflate because the setter
        // reads child views.
        expanded = false
        // LinkMovementMethod makes links in these texts respond to taps.
        authorMessage.movementMethod = LinkMovementMethod.getInstance()
        headerModerator.movementMethod = LinkMovementMethod.getInstance()
        message.movementMethod = LinkMovementMethod.getInstance()
    }
}
