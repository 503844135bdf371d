/*
 * Wraps an inflated UiButton and UiProgressBar in a FrameLayout and restyles them per
 * SubscriptionLevel. setLevel goes through setInfoButton, which picks text, colors, icon and sizes
 * for each level and hands the common parts to configureButton. setTextButtonFollow later changes
 * only the label, plus width and icon spacing for two levels. Background tint, enabled state and
 * click listener are forwarded to the inner button rather than the frame. There are two loading
 * paths: setLoading uses shared loading helpers, while setLoadingState toggles the progress bar
 * and blanks the button.
 */
package live.sollevel.commonui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import drawables.getDrawableWithoutTheme
import features.FeatureFlags
import loading.setLoading
import loading.setViewIsLoading
import subscription.SubscriptionLevel
import subscription.SubscriptionLevel.DONAT
import subscription.SubscriptionLevel.NOT_LEVEL
import subscription.SubscriptionLevel.SUBSCRIBE
import subscription.SubscriptionLevel.SUBSCRIBED
import subscription.SubscriptionLevel.SUBSCRIBE_WHITE
import subscription.SubscriptionLevel.TRACK
import subscription.SubscriptionLevel.TRACKING
import subscription.SubscriptionLevel.TRACKING_FOR_SMILE
import subscription.SubscriptionLevel.TRACKING_WITHOUT_NOTIFICATION
import subscription.SubscriptionLevel.TRACK_FOR_SMILE
import units.dp
import live.vkplay.commonui.views.UiButton
import live.vkplay.commonui.views.UiProgressBar

class SubscriptionButton(
    context: Context, attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {
    /**
     * Evaluated once per instance at construction, so later flag changes do not alter how this
     * view styles TRACK.
     */
    private val isFeatureEnabled = FeatureFlags.watchActivityEnabled.eval()

    /**
     * Lookups are deferred until first use. init inflates first, so even its own first access
     * finds the views.
     */
    private val button by lazy(LazyThreadSafetyMode.NONE) { findViewById<UiButton>(R.id.button) }
    private val progress by lazy(LazyThreadSafetyMode.NONE) { findViewById<UiProgressBar>(R.id.progress) }
    /**
     * Current label of the inner button, which is empty after setLoadingState(true) blanks it.
     */
    val text: String get() = button.text.toString()

    init {
        inflate(context, R.layout.view_button, this)
        button.apply {
            isAllCaps = false
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            // Resource id 0 clears any icon the layout declared.
            setIconResource(0)
        }
        // NOT_LEVEL is a no-op in setInfoButton, so the button keeps its layout defaults until
        // setLevel is called.
        setInfoButton(NOT_LEVEL)
    }

    /**
     * The tint goes to the inner button, and super is not called, so the frame's own tint stays as
     * it was.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        button.backgroundTintList = tint
    }

    /**
     * Only the inner button changes; the frame keeps its own enabled flag because super is not
     * called.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    fun setLevel(level: SubscriptionLevel) {
        setInfoButton(level)
    }

    /**
     * Marks the whole view as loading and sets the button's loading state, both through the
     * imported loading helpers.
     */
    fun setLoading(isLoading: Boolean) {
        setViewIsLoading(this, isLoading)
        button.setLoading(isLoading)
    }

    fun setLoadingState(loading: Boolean) {
        progress.isVisible = loading
        button.isClickable = !loading
        // Clearing text and icon is one-way. Passing false only hides the progress bar and
        // restores clickability, so setLevel or setTextButtonFollow must run again to show a
        // label.
        if (loading) {
            button.text = ""
            button.icon = null
        }
    }

    /**
     * Values a branch sets outside configureButton, such as minHeight, text size, progress tint or
     * the top margin, remain after switching to another level, since nothing resets them.
     */
    @SuppressLint("ResourceAsColor")
    private fun setInfoButton(level: SubscriptionLevel) {

        when (level) {
            SUBSCRIBE -> {
                configureButton(
                    button = this,
                    textRes = R.string.button_subscribe,
                    iconColor = R.color.white,
                    iconRes = R.drawable.ic_plus,
                    tintRes = R.color.white,
                    backgroundColor = R.color.grey_3,
                    iconSize = R.dimen.size_button_icon
                )
            }

            SUBSCRIBE_WHITE -> {
                configureButton(
                    button = this,
                    textRes = R.string.button_subscribe,
                    iconColor = R.color.black,
                    iconRes = R.drawable.ic_plus,
                    tintRes = R.color.grey_1,
                    backgroundColor = R.color.white_2,
                    iconSize = R.dimen.size_button_icon
                )
            }

            SUBSCRIBED -> {
                configureButton(
                    button = this,
                    textRes = R.string.button_subscribed,
                    iconColor = R.color.white,
                    iconRes = R.drawable.ic_plus,
                    tintRes = R.color.white,
                    backgroundColor = R.color.grey_3,
                    iconSize = R.dimen.size_button_icon
                )
            }

            NOT_LEVEL -> Unit

            TRACK -> {
                // With the flag on, TRACK gets a text-only button, a green progress tint, a fixed
                // minimum height, medium text size and a larger top margin. With the flag off, it
                // shows the track label with ic_notification and a grey tint.
                if (isFeatureEnabled) {
                    configureButton(
                        button = this,
                        textRes = R.string.button_track,
                        iconColor = R.color.black,
                        iconRes = null,
                        tintRes = null,
                        backgroundColor = R.color.white_2,
                        iconSize = R.dimen.size_button_icon
                    )
                    val heightApprox =
                        resources.getDimensionPixelSize(R.dimen.subscribe_button_approx_loading_height)
                    val textSize = resources.getDimension(R.dimen.medium_text)
                    val color = context.getColor(R.color.green_2)
                    progress.progressTintList = ColorStateList.valueOf(color)
                    // Requires the view to already hold MarginLayoutParams from its parent; with
                    // no params or another type, the cast throws. Only the top margin changes, set
                    // to the approximate loading height, and the other margins are kept.
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(leftMargin, heightApprox, rightMargin, bottomMargin)
                    }
                    button.minHeight =
                        resources.getDimensionPixelSize(R.dimen.button_defaul_height_fixed)
                    button.setTextSize(
                        COMPLEX_UNIT_PX,
                        textSize
                    )
                } else configureButton(
                    button = this,
                    textRes = R.string.track,
                    iconColor = R.color.black,
                    iconRes = R.drawable.ic_notification,
                    tintRes = R.color.grey_1,
                    backgroundColor = R.color.white_2,
                    iconSize = R.dimen.size_button_icon
                )
            }

            TRACKING -> {
                configureButton(
                    button = this,
                    textRes = R.string.tracking,
                    iconColor = R.color.black,
                    iconRes = null,
                    tintRes = R.color.grey_1,
                    backgroundColor = R.color.white_2,
                    iconSize = R.dimen.size_button_icon
                )
            }

            // Same as TRACKING, but with ic_bell_off as the icon.
            TRACKING_WITHOUT_NOTIFICATION -> {
                configureButton(
                    button = this,
                    textRes = R.string.tracking,
                    iconColor = R.color.black,
                    iconRes = R.drawable.ic_bell_off,
                    tintRes = R.color.grey_1,
                    backgroundColor = R.color.white_2,
                    iconSize = R.dimen.size_button_icon
                )
            }

            // DONAT passes null for text color and icon size, so those keep whatever an earlier
            // level set.
            DONAT -> {
                configureButton(
                    button = this,
                    textRes = R.string.button_donate,
                    iconColor = null,
                    iconRes = R.drawable.ic_dollar,
                    tintRes = null,
                    backgroundColor = R.color.green_2,
                    iconSize = null
                )
            }

            TRACK_FOR_SMILE -> {
                configureButton(
                    button = this,
                    textRes = R.string.track_to_smile,
                    iconColor = R.color.black,
                    iconRes = null,
                    tintRes = null,
                    backgroundColor = R.color.white_2,
                    iconSize = R.dimen.size_button_icon
                )
                // Same fixed height and medium text size as the flagged TRACK branch, without the
                // progress tint or margin change.
                val textSize = resources.getDimension(R.dimen.medium_text)
                val h = resources.getDimensionPixelSize(R.dimen.button_defaul_height_fixed)
                button.minHeight = h
                button.setTextSize(
                    COMPLEX_UNIT_PX,
                    textSize
                )
            }

            TRACKING_FOR_SMILE -> {
                configureButton(
                    button = this,
                    textRes = R.string.tracking_to_smile,
                    iconColor = R.color.white_2,
                    iconRes = R.drawable.ic_tracking_on_profile,
                    tintRes = null,
                    backgroundColor = R.color.white_3,
                    iconSize = R.dimen.size_button_icon
                )
                val textSize = resources.getDimension(R.dimen.medium_text)
                val h = resources.getDimensionPixelSize(R.dimen.button_defaul_height_fixed)
                button.minHeight = h
                button.setTextSize(
                    COMPLEX_UNIT_PX,
                    textSize
                )
            }
        }
    }

    /**
     * Relabels the button without touching colors or icons. Only TRACK and TRACKING also fix the
     * width to 185 dp and set icon gravity and padding, and levels not listed leave the button
     * unchanged.
     */
    fun setTextButtonFollow(level: SubscriptionLevel) {
        when (level) {
            TRACK -> {
                button.apply {
                    this.width = 185.dp
                    setText(R.string.track)
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconPadding = 5.dp
                }
            }

            TRACKING -> {
                button.apply {
                    this.width = 185.dp
                    setText(R.string.tracking)
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconPadding = 5.dp
                }
            }

            TRACK_FOR_SMILE -> {
                button.setText(R.string.track_to_smile)
            }

            TRACKING_FOR_SMILE -> {
                button.setText(R.string.tracking_to_smile)
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Shared styling step. Text and background are always applied and icon padding is always 5
         * dp. Icon and tint are replaced even when null, which clears them, while a null text
         * color or icon size keeps the previous value. For example, DONAT gets the dollar icon, no
         * tint and a green background, but keeps the text color from the earlier level.
         */
        private fun configureButton(
            button: SubscriptionButton,
            @StringRes textRes: Int,
            @ColorRes iconColor: Int?,
            @DrawableRes iconRes: Int?,
            @ColorRes tintRes: Int?,
            @ColorRes backgroundColor: Int,
            @DimenRes iconSize: Int?,
        ) {
            button.button.setText(textRes)
            iconColor?.let {
                button.button.setTextColor(
                    button.context.getColor(it)
                )
            }
            val icon = iconRes?.getDrawableWithoutTheme(button.button.context)
            button.button.icon = icon
            val h = tintRes?.let { button.context.getColorStateList(it) }
            button.button.iconTint = h
            button.button.setBackgroundColor(button.context.getColor(backgroundColor))
            iconSize?.let {
                // getDimension returns a float, which toInt rounds down to whole pixels.
                button.button.iconSize =
                    button.context.resources.getDimension(iconSize).toInt()
            }
            button.button.iconPadding = 5.dp
        }
    }


}
