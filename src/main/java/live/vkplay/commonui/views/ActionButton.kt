/*
 * A FrameLayout wraps a MaterialButton and a progress bar, inflating a layout chosen by a styled
 * attribute. Init reads the attributes, inflates the layout, configures the button, then applies
 * the initial ActionState. Every state change goes through updateButton, which sets progress
 * visibility, enabled flag, text, icon alpha and click listener together. The label is kept in a
 * field so it can be restored when progress hides. Clicks reach callers only through
 * onClickAction.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import live.vkplay.app.R
import app.ui.limitWidth
import app.ui.setDebouncedClickListener
import com.dravotra.commonui.views.ActionStyle as ActionButtonLayout
import com.dravotra.commonui.views.ActionState

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0, 0) {

    /**
     * The lazy lookups must not be read before the inflate in init, or findViewById returns null
     * and the !! throws.
     */
    private val button by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.button)!! }
    private val progress by lazy(LazyThreadSafetyMode.NONE) { findViewById<UiProgressBar>(R.id.progress)!! }

    /**
     * Holds the label even while progress hides it, so updateButton can put it back.
     */
    private var text: String? = null

    init {
        @DrawableRes var iconRes = 0
        var state = ActionState.AVAILABLE
        var iconGravity = 1
        var layout = ActionButtonLayout.PRIMARY
        var paddingEnd = resources.getDimensionPixelOffset(R.dimen.button_padding)
        var allCaps = false

        try {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.ActionButtonView,
                0,
                0
            ).apply {
                // The indexes are positions in R.styleable.ActionButtonView, so reordering that array
                // changes which attribute each read returns.
                text = getString(4)
                iconRes = getResourceId(0, 0)
                // An int outside the enum's range throws an index exception, which the catch below
                // absorbs, leaving this and later reads at their defaults.
                state = ActionState.values()[getInt(2, 0)]
                layout = ActionButtonLayout.values()[getInt(3, 0)]
                iconGravity = getInt(1, 1)
                paddingEnd = getDimensionPixelOffset(6, paddingEnd)
                allCaps = getBoolean(5, false)
                recycle()
            }
        } catch (e: RuntimeException) {
            // Values read before the failure are kept, the rest stay at their defaults
            Unit
        }

        // Must run before the button and progress are first touched, since their lazy lookups need
        // the inflated children.
        View.inflate(context, layout.layoutRes, this)

        button.apply {
            setIconGravity(iconGravity)
            setIconResource(iconRes)
            // Keeps the current start, top and bottom padding and replaces only the end.
            setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            setAllCaps(allCaps)
            limitWidth()
        }
        applyState(state)
    }

    /**
     * Clicks go only through onClickAction, so listeners set through the standard View API are
     * dropped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // no-op
    }

    var onClickAction: (() -> Unit)? = null
        set(value) {
            field = value
            // The click listener captures progress visibility when it is built, so a new action
            // re-runs updateButton with the current button and progress state.
            updateButton(button.isEnabled, progress.isVisible)
        }

    /**
     * Only the inner button's flag changes; super is not called, so the frame's own enabled flag
     * stays as it was.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    fun setText(value: String?) {
        text = value
        // While progress shows, the text is only stored; updateButton shows it once progress
        // hides.
        if (progress.isVisible) return
        button.text = text
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        button.setIconResource(iconRes)
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        button.backgroundTintList = tint
    }

    fun setTextColors(textColors: ColorStateList?) {
        button.setTextColor(textColors)
    }

    fun getTextColors(): ColorStateList {
        return button.textColors
    }

    fun setState(state: ActionState) {
        applyState(state)
    }

    private fun applyState(state: ActionState) {
        // For example, IN_PROGRESS keeps the button enabled but shows progress, so taps are
        // ignored by the listener's check rather than by disabling.
        val (enabled, progressVisible) = when (state) {
            ActionState.AVAILABLE -> true to false
            ActionState.IN_PROGRESS -> true to true
            ActionState.NOT_AVAILABLE -> false to false
        }
        updateButton(enabled, progressVisible)
    }

    private fun updateButton(enabled: Boolean, progressVisible: Boolean) {
        progress.isVisible = progressVisible
        button.isEnabled = enabled
        button.text = if (progressVisible) {
            null
        } else {
            text
        }
        // Alpha 0 hides the icon drawable during progress; 255 is fully opaque.
        button.icon?.alpha = if (progressVisible) {
            0
        } else {
            255
        }
        // Each call replaces the previous listener. onClickAction is read at click time, but
        // progressVisible is fixed for this listener.
        button.setDebouncedClickListener(
            clickListener = {
                if (!progressVisible) onClickAction?.invoke()
            }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the width limit after the configuration changes.
        button.limitWidth()
    }
}
