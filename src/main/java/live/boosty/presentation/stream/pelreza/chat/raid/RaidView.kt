/*
 * Shows a raid banner in the chat with a title describing the raid, the raid owner's avatar, an
 * action button, a cancel button and a progress bar. Callers fill it through properties. The title
 * is rebuilt only when countViewers is set, using isOwner, owner and targetBlog as they stand at
 * that moment, so those three should be assigned first. Child views are looked up lazily from the
 * inflated layout.
 */
package live.boosty.presentation.stream.pelreza.chat.raid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dravotra.commonui.AvatarPlaceholderDrawable
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import founder.service.api.catalog.PublicVideoStream
import kotlin.LazyThreadSafetyMode
// Aliased so the RequestManager member load() does not shadow the extension
import live.boosty.presentation.glide.load as loadImageUrl
import live.vkplay.app.R

class RaidView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Constructor used for inflation from XML; passes 0, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
    )

    var countViewers: Long = 0
        set(value) {
            field = value
            // The owner sees how many viewers are ready to join the target blog. Everyone else
            // sees who is raiding, where, and a raider count. A missing owner or target is shown
            // as an empty string. For example, a value of 5 picks the plural form for 5 and
            // inserts 5.
            title.text = if (isOwner) {
                context.getString(
                    R.string.viewers_ready_to_join,
                    context.resources.getQuantityString(R.plurals.plurals_viewers, value.toInt(), value.toInt()),
                    targetBlog?.blogUrl ?: "",
                )
            } else {
                context.getString(
                    R.string.streamer_realize_raid,
                    owner?.displayName ?: "",
                    targetBlog?.blogUrl ?: "",
                    context.resources.getQuantityString(R.plurals.plurals_raiders, value.toInt(), value.toInt()),
                )
            }
        }

    var owner: PublicVideoStream.Owner? = null

    var targetBlog: PublicVideoStream.Blog? = null

    /**
     * Written only by setOwner and read when countViewers is set.
     */
    private var isOwner: Boolean = false

    var avatarUrl: String = ""
        set(value) {
            field = value
            // Does nothing while owner is null, so owner has to be set before this. The
            // placeholder is built from the owner's display name and garviVo, falling back to 0.
            owner?.let { owner ->
                val placeholderDrawable = AvatarPlaceholderDrawable(
                    context,
                    owner.garviVo ?: 0,
                    owner.displayName,
                    size = AvatarPlaceholderDrawable.PlaceholderSize.SMALL,
                )
                Glide.with(avatar)
                    .loadImageUrl(this.owner?.avatarUrl)
                    .s(placeholderDrawable)
                    .e()
                    .into(avatar)
            }
        }

    /**
     * These lookups work only after the init block has inflated the layout. NONE skips
     * synchronisation, so the first access must come from a single thread.
     */
    private val title: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.title) as TextView
    }
    private val avatar: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.avatar) as ImageView
    }

    /**
     * Public so callers can attach click listeners.
     */
    val actionButton: MaterialButton by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.action_button) as MaterialButton
    }
    val cancelButton: MaterialButton by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.cancel_button) as MaterialButton
    }
    val progressIndicator: LinearProgressIndicator by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.progress_indicator) as LinearProgressIndicator
    }

    init {
        // Must run before any lazy view is touched, because the next lines read progressIndicator.
        inflate(context, R.layout.raid_view, this)
        // Clips the drawing of children to this view's outline.
        clipToOutline = true
        // Starts the bar full.
        progressIndicator.progress = progressIndicator.max
    }

    /**
     * Owners get the start-raid label and a visible cancel button. Others get the refuse label and
     * no cancel button. The title is not rebuilt here, only on the next countViewers set.
     */
    fun setOwner(value: Boolean) {
        isOwner = value
        actionButton.text = context.getString(if (value) R.string.start_raid else R.string.refuse)
        cancelButton.isVisible = value
    }

    fun setActionEnabled(value: Boolean) {
        actionButton.isEnabled = value
        // A disabled button is drawn at half opacity.
        actionButton.alpha = if (value) 1f else 0.5f
    }
}
