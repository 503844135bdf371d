/*
 * A FrameLayout wraps the MaterialButton and progress bar from the info button layout. The level
 * setter chooses text, colours, icon and width for each ButtonLevel. The follow methods
 * reconfigure width, text and icon for tracking states. Each path sets only some properties, so
 * values left by an earlier call stay until another call overwrites them. Click listener, tint and
 * enabled flag are forwarded to the inner button.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R
import app.ui.DimenUtils
import com.dravotra.commonui.views.InfoButtonLevel as ButtonLevel

class InfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * These lookups are valid only after the inflate in init.
     */
    private val button by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.button)!! }
    private val progress by lazy(LazyThreadSafetyMode.NONE) { findViewById<UiProgressBar>(R.id.progress)!! }

    init {
        inflate(context, R.layout.button_info, this)
        // Clears any icon from the layout. The NOT_LEVEL call that follows changes nothing.
        button.setIconResource(0)
        setInfoButton(ButtonLevel.NOT_LEVEL)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener goes to the inner button; the frame itself gets none.
        button.setOnClickListener(listener)
    }

    override fun setBackgroundTintList(tintList: ColorStateList?) {
        button.backgroundTintList = tintList
    }

    fun resetButtonHeight() {
        // Makes the button as tall as its container.
        val layoutParams = button.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        button.layoutParams = layoutParams
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * For the icon-only levels this returns an empty string, since their branch blanks the text.
     */
    fun getText(): String = button.text.toString()

    private fun setInfoButton(level: ButtonLevel) {
        when (level) {
            ButtonLevel.SUBSCRIBE -> {
                // This branch does not reset width or iconGravity, so values from a previous level
                // remain.
                button.text = context.getString(R.string.subscribe)
                button.setTextColor(context.getColor(R.color.black))
                button.setIconResource(0)
                button.setBackgroundColor(context.getColor(R.color.primary))
            }

            ButtonLevel.SUBSCRIBED -> {
                button.text = context.getString(R.string.subscribed)
                button.setTextColor(context.getColor(R.color.bright))
                button.setIconResource(R.drawable.ic_arrow_down)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                button.setBackgroundColor(context.getColor(R.color.gray))
                button.iconTint = context.getColorStateList(R.color.white)
                button.iconSize =
                    context.resources.getDimension(R.dimen.button_arrow_down_size).toInt()
                button.iconPadding = DimenUtils.dpToPx(5)
            }

            ButtonLevel.FOLLOWING,
            ButtonLevel.FOLLOWING_AND_TRACKING,
            ButtonLevel.FOLLOWER_AND_TRACKING,
            ButtonLevel.TRACKING,
            ButtonLevel.TRACK -> {
                // A 32dp width with empty text leaves only the icon visible.
                button.width = DimenUtils.dpToPx(32)
                button.text = ""
                // The else is not reached from this branch; a null result leaves the icon as it
                // was.
                when (level) {
                    ButtonLevel.FOLLOWING -> R.drawable.ic_following
                    ButtonLevel.FOLLOWING_AND_TRACKING -> R.drawable.ic_follow_without_notification
                    ButtonLevel.FOLLOWER_AND_TRACKING -> R.drawable.ic_follow
                    ButtonLevel.TRACKING -> R.drawable.ic_tracking
                    ButtonLevel.TRACK -> R.drawable.ic_track
                    else -> null
                }?.let { button.setIconResource(it) }
                button.backgroundTintList = context.getColorStateList(R.color.gray)
                button.iconGravity = MaterialButton.ICON_GRAVITY_START
            }

            ButtonLevel.DONAT -> {
                button.text = context.getString(R.string.donat)
                button.setIconResource(R.drawable.ic_donat)
                button.backgroundTintList = context.getColorStateList(R.color.gray)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = DimenUtils.dpToPx(5)
            }

            // NOT_LEVEL and any other level leave the button unchanged.
            ButtonLevel.NOT_LEVEL -> {}
            else -> {}
        }
    }

    fun setButtonFollow(isSubscribedToChannel: Boolean) {
        // Both branches set the same width, gravity, padding and tint; only the text and icon
        // differ.
        if (isSubscribedToChannel) {
            button.width = DimenUtils.dpToPx(165)
            button.text = context.getString(R.string.tracking)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            button.iconPadding = DimenUtils.dpToPx(5)
            button.setIconResource(R.drawable.ic_unsubscribe)
            button.backgroundTintList = context.getColorStateList(R.color.gray)
        } else {
            button.width = DimenUtils.dpToPx(165)
            button.text = context.getString(R.string.track)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            button.iconPadding = DimenUtils.dpToPx(5)
            button.setIconResource(R.drawable.ic_subscribe)
            button.backgroundTintList = context.getColorStateList(R.color.gray)
        }
    }

    fun setIconResource(@DrawableRes genreIcon: Int) {
        button.setIconResource(genreIcon)
    }

    fun setLevel(level: ButtonLevel) {
        setInfoButton(level)
    }

    /**
     * While loading, the button is unclickable but keeps its enabled look.
     */
    fun setLoadingState(isLoading: Boolean) {
        progress.isVisible = isLoading
        button.isClickable = !isLoading
    }

    fun applySemiboldStyle() {
        button.setTextAppearance(R.style.TextSemibold)
    }

    /**
     * Only width, text and icon placement change; the icon and tint stay from earlier calls. For
     * example, TRACK gets the track text at 185dp, and levels outside both groups change nothing.
     */
    fun setTextButtonFollow(level: ButtonLevel) {
        when (level) {
            ButtonLevel.FOLLOWER_AND_TRACKING,
            ButtonLevel.TRACK,
            -> {
                button.width = DimenUtils.dpToPx(185)
                button.text = context.getString(R.string.track)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = DimenUtils.dpToPx(5)
            }

            ButtonLevel.FOLLOWING_AND_TRACKING,
            ButtonLevel.FOLLOWING,
            ButtonLevel.TRACKING,
            -> {
                button.width = DimenUtils.dpToPx(185)
                button.text = context.getString(R.string.tracking)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = DimenUtils.dpToPx(5)
            }

            else -> Unit
        }
    }
}
