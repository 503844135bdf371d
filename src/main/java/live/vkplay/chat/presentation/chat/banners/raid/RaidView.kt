/*
 * Raid banner view that inflates its layout into an InterceptLayout and renders the raid for
 * either its owner or another viewer. isOwner picks the action button label and whether the cancel
 * button shows. avatarUrl loads the owner's avatar, and countViewers builds the title from
 * isOwner, owner and targetBlog as they are at that moment. So owner, targetBlog and isOwner
 * should be set before avatarUrl and countViewers. owner and targetBlog have no setters, and
 * changing them later redraws nothing.
 */
package live.vkplay.chat.presentation.chat.banners.raid

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import alvino.InterceptLayout
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import live.boosty.presentation.glide.loadDrawable
import live.vkplay.app.R
import live.sollevel.models.data.blog.Blog
import live.sollevel.models.domain.user.BaseUser
import ui.widgets.AvatarDrawable

class RaidView(context: Context, attrs: AttributeSet?) : InterceptLayout(context, attrs, 0) {

    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }
    private val avatarLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.avatar)!! }
    private val actionButtonLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.action_button)!! }
    private val cancelButtonLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.cancel_button)!! }
    private val progressIndicatorLazy = lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearProgressIndicator>(R.id.progress_indicator)!! }

    private val title: TextView by titleLazy
    private val avatar: ImageView by avatarLazy
    val actionButton: MaterialButton by actionButtonLazy
    val cancelButton: MaterialButton by cancelButtonLazy
    val progressIndicator: LinearProgressIndicator by progressIndicatorLazy

    var isOwner = false
        set(value) {
            field = value
            // The owner sees start_raid plus a cancel button; anyone else sees refuse and no
            // cancel button.
            actionButton.text = if (value) context.getString(R.string.start_raid) else context.getString(R.string.refuse)
            cancelButton.isVisible = value
        }

    var owner: BaseUser? = null

    var avatarUrl = ""
        set(value) {
            field = value
            val user = owner
            // With no owner, nothing is loaded and the stored value has no visible effect.
            if (user != null) {
                // This placeholder, built from the owner's details, is shown until the loaded
                // image arrives or in its place.
                val avatarDrawable = AvatarDrawable(
                    context,
                    user.garviVo,
                    user.displayName,
                    AvatarDrawable.AvatarSize.SMALL
                )
                Glide
                    .with(avatar)
                    .loadDrawable(owner?.avatarUrl)
                    .placeholder(avatarDrawable)
                    .circleCrop()
                    .into(avatar)
            }
        }

    var targetBlog: Blog? = null
    var countViewers: Long = 0
        set(value) {
            field = value
            // Example: with isOwner true, a count of 5 and no targetBlog, the title is
            // viewers_ready_to_join with the 5-viewer plural and an empty blog URL.
            title.text = if (isOwner) {
                context.getString(
                    R.string.viewers_ready_to_join,
                    context.resources.getQuantityString(
                        R.plurals.plurals_viewers,
                        value.toInt(),
                        value.toInt()
                    ),
                    targetBlog?.blogUrl ?: ""
                )
            } else {
                // Non-owner text uses the owner's name, the target blog URL and the raider plural;
                // missing values become empty strings.
                context.getString(
                    R.string.streamer_realize_raid,
                    owner?.displayName ?: "",
                    targetBlog?.blogUrl ?: "",
                    context.resources.getQuantityString(
                        R.plurals.plurals_raiders,
                        value.toInt(),
                        value.toInt()
                    )
                )
            }
        }

    fun setActionEnabled(enable: Boolean) {
        actionButton.isEnabled = enable
        // A disabled button is drawn at half opacity.
        actionButton.alpha = if (enable) 1.0f else 0.5f
    }

    init {
        inflate(context, R.layout.raid_view, this)
        // Children are clipped to the view's outline, and the progress bar starts full.
        clipToOutline = true
        progressIndicator.progress = progressIndicator.max
    }
}
