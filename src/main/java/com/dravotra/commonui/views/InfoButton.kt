/*
 * Wraps a MaterialButton and progress bar inflated from button_info, restyling the inner button
 * for each InfoButtonLevel. setLevel applies compact or coloured styles, while setTextButtonFollow
 * and setButtonFollow give wider labelled follow variants. Each style sets only some button
 * properties, so whatever a previous call set, such as width, gravity or tint, stays until it is
 * overwritten. Enabled state, background tint and click listeners are forwarded to the inner
 * button rather than this frame.
 */
package com.dravotra.commonui.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R
import utils.Dimens

class InfoButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved on first use, which init makes safe by inflating the layout first.
     */
    private val button: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.button) as MaterialButton }
    private val progress: UiProgressBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.progress) as UiProgressBar }

    init {
        inflate(context, R.layout.button_info, this)
        // Clears any icon from the layout; NOT_LEVEL then changes nothing else.
        button.setIconResource(0)
        setInfoButton(InfoButtonLevel.NOT_LEVEL)
    }

    /**
     * Only the inner button is enabled or disabled; this frame keeps its own state.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    fun setIconResource(icon: Int) {
        button.setIconResource(icon)
    }

    /**
     * Clicks are blocked through isClickable while the enabled look stays. A later
     * setOnClickListener turns clickability back on, as View.setOnClickListener does.
     */
    fun setLoadingState(isLoading: Boolean) {
        progress.isVisible = isLoading
        button.isClickable = !isLoading
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        button.backgroundTintList = tint
    }

    fun setLevel(level: InfoButtonLevel) {
        setInfoButton(level)
    }

    /**
     * Only TRACK and TRACKING change anything here: they give a 185dp labelled button with the
     * icon beside the text, keeping whatever icon was set before.
     */
    fun setTextButtonFollow(level: InfoButtonLevel) {
        when (level) {
            InfoButtonLevel.NOT_LEVEL -> {
                // ignore
            }

            InfoButtonLevel.SUBSCRIBE -> {
                // ignore
            }

            InfoButtonLevel.SUBSCRIBED -> {
                // ignore
            }
            InfoButtonLevel.TRACK -> {
                button.setWidth(Dimens.dp(185))
                button.text = context.getString(R.string.track)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = Dimens.dp(5)
            }

            InfoButtonLevel.TRACKING -> {
                button.setWidth(Dimens.dp(185))
                button.text = context.getString(R.string.tracking)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = Dimens.dp(5)
            }

            InfoButtonLevel.DONAT -> {
                // ignore
            }

            else -> {
                // ignore
            }
        }
    }

    /**
     * true shows the tracking label with the unsubscribe icon, and false the track label with the
     * subscribe icon. Both are 165dp wide with a gray tint.
     */
    fun setButtonFollow(isDefault: Boolean) {
        if (isDefault) {
            button.setWidth(Dimens.dp(165))
            button.text = context.getString(R.string.tracking)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            button.iconPadding = Dimens.dp(5)
            button.setIconResource(R.drawable.ic_unsubscribe)
        } else {
            button.setWidth(Dimens.dp(165))
            button.text = context.getString(R.string.track)
            button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            button.iconPadding = Dimens.dp(5)
            button.setIconResource(R.drawable.ic_subscribe)
        }
        button.backgroundTintList = context.getColorStateList(R.color.gray)
    }

    /**
     * Example: TRACKING after DONAT keeps DONAT's text-start gravity and 5dp icon padding, since
     * TRACKING sets neither.
     */
    private fun setInfoButton(level: InfoButtonLevel) {
        when (level) {
            // Leaves the button unchanged, as the else branch does for the FOLLOWING levels.
            InfoButtonLevel.NOT_LEVEL -> {
            }

            InfoButtonLevel.SUBSCRIBE -> {
                button.text = context.getString(R.string.subscribe)
                button.setTextColor(context.getColor(R.color.black))
                button.setIconResource(0)
                button.setBackgroundColor(context.getColor(R.color.primary))
            }

            InfoButtonLevel.SUBSCRIBED -> {
                button.text = context.getString(R.string.subscribed)
                button.setTextColor(context.getColor(R.color.bright))
                button.setIconResource(R.drawable.ic_arrow_down)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
                button.setBackgroundColor(context.getColor(R.color.gray))
                button.iconTint = context.getColorStateList(R.color.white)
                // The dimension comes in pixels as a float and is truncated by toInt.
                val iconSize =
                    context.resources.getDimension(R.dimen.button_arrow_down_size)
                button.iconSize = iconSize.toInt()
                button.iconPadding = Dimens.dp(5)
            }

            InfoButtonLevel.TRACK -> {
                // A 32dp width with empty text leaves room for the icon alone.
                button.setWidth(Dimens.dp(32))
                button.text = ""
                button.setIconResource(R.drawable.ic_follow)
                button.backgroundTintList = context.getColorStateList(R.color.gray)
                button.iconGravity = MaterialButton.ICON_GRAVITY_START
            }

            InfoButtonLevel.TRACKING -> {
                button.setWidth(Dimens.dp(32))
                button.text = ""
                button.setIconResource(R.drawable.ic_following)
                button.backgroundTintList = context.getColorStateList(R.color.gray)
            }

            InfoButtonLevel.DONAT -> {
                button.text = context.getString(R.string.donat)
                button.setIconResource(R.drawable.ic_donat)
                button.backgroundTintList = context.getColorStateList(R.color.gray)
                button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                button.iconPadding = Dimens.dp(5)
            }

            else -> {
            }
        }
    }

    fun fillHeight() {
        // Throws when the inner button has no layout params.
        val buttonLP = button.layoutParams ?: throw NullPointerException(
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        // Makes the inner button as tall as this frame.
        buttonLP.height = LayoutParams.MATCH_PARENT
        button.layoutParams = buttonLP
    }

    fun applyTextSemibold() {
        button.setTextAppearance(R.style.TextSemibold)
    }

    /**
     * Read from the button, so it is empty after setLevel with TRACK or TRACKING.
     */
    val text: String get() = button.text.toString()
}
