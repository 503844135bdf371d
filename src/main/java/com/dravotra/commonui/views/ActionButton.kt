/*
 * Wraps a MaterialButton and progress bar, inflated from the layout of its ActionStyle, into one
 * action control. Initial text, icon, state, style, icon gravity and end padding come from
 * Styleable.ActionButton. Every state change ends in updateView, which sets enabled, progress
 * visibility, label and icon alpha together and re-attaches the click listener. Callers receive
 * clicks only through onClickAction.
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
import resources.Styleable
import utils.attachThrottleClickListener

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Looked up on first use, which has to come after the inflate in init, because before it the
     * view is absent and the cast fails.
     */
    private val button: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.button) as MaterialButton }
    private val progress: UiProgressBar by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.progress) as UiProgressBar }

    /**
     * Label kept apart from the button, since updateView clears the button text while in progress
     * and restores it from here.
     */
    private var text: String? = null

    var onClickAction: (() -> Unit)? = null
        set(value) {
            field = value
            // Re-runs updateView with the current enabled and progress state so the click listener
            // is attached again.
            updateView(button.isEnabled, progress.isVisible)
        }

    init {
        var icon = 0
        var state = ActionState.AVAILABLE
        var style = ActionStyle.PRIMARY
        var gravity = ICON_GRAVITY_START
        var rightPadding = resources.getDimensionPixelOffset(R.dimen.button_padding)
        try {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                Styleable.ActionButton,
                defStyleAttr,
                defStyleRes,
            )
            // Attributes are read by position in Styleable.ActionButton, and state and style are
            // ordinals into their enums. If reading throws, values read so far stay and the rest
            // keep the defaults above.
            text = typedArray.getString(4)
            icon = typedArray.getResourceId(0, 0)
            state = ActionState.values()[
                typedArray.getInt(
                    2,
                    0,
                )
            ]
            style = ActionStyle.values()[
                typedArray.getInt(3, 0)
            ]
            gravity = typedArray.getInt(
                1,
                ICON_GRAVITY_START,
            )
            rightPadding = typedArray.getDimensionPixelOffset(
                5,
                rightPadding,
            )
            typedArray.recycle()
        } catch (e: RuntimeException) {
            // ignore
        }

        inflate(context, style.layoutRes, this)
        button.run {
            iconGravity = gravity
            setIconResource(icon)
            setPaddingRelative(
                paddingStart,
                paddingTop,
                rightPadding,
                paddingBottom,
            )
        }
        applyState(state)
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // ignore
    }

    fun setState(state: ActionState) {
        applyState(state)
    }

    fun setText(text: String?) {
        this.text = text
        // While progress shows, the new text is only stored and appears once updateView hides the
        // progress.
        if (progress.isVisible) return
        button.text = this.text
    }

    var textColors: ColorStateList?
        get() = button.textColors
        set(value) {
            button.setTextColor(value)
        }

    fun setIcon(icon: Int) {
        button.setIconResource(icon)
    }

    override fun setBackgroundTintList(tint: ColorStateList?) {
        button.backgroundTintList = tint
    }

    /**
     * IN_PROGRESS keeps the button enabled but shows progress, clears the text, hides the icon and
     * ignores clicks; NOT_AVAILABLE disables it.
     */
    fun applyState(state: ActionState) {
        val (enabled, progressVisible) =
            when (state) {
                ActionState.AVAILABLE -> true to false
                ActionState.NOT_AVAILABLE -> false to false
                ActionState.IN_PROGRESS -> true to true
            }
        updateView(enabled, progressVisible)
    }

    fun updateView(enabled: Boolean, isActionInProgress: Boolean) {
        progress.isVisible = isActionInProgress
        button.isEnabled = enabled
        button.text = if (isActionInProgress) null else text
        // Alpha 255 draws the icon fully, while 0 makes it invisible behind the progress bar.
        button.icon?.alpha = if (isActionInProgress) HIDDEN else SHOWED
        // The listener captures isActionInProgress from this call, so its behaviour changes only
        // when updateView runs again.
        button.attachThrottleClickListener {
            if (!isActionInProgress) {
                onClickAction?.invoke()
            }
        }
    }

    companion object {
        const val ICON_GRAVITY_START = 1
        private const val SHOWED = 255
        private const val HIDDEN = 0
    }
}
