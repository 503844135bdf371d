/*
 * Vertical, centered error panel: a white 14sp message capped at 480dp wide sits above a rounded
 * secondary-style retry button placed 8dp below it, and the panel is at least 130dp tall. The
 * public setters only forward to these two child views. Color and background setters take resource
 * ids, and the click listener goes straight to the retry button.
 */
package one.video.vk.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import listeners.LayoutChangeListener
import live.boosty.presentation.dashboard.recommended.ArgumentChecks
import live.vkplay.app.R

/**
 * View representing error message with retry button
 */
class VideoErrorView : LinearLayout {
    var state: Int = DEFAULT_STATE
    val titleView = AppCompatTextView(context)
    /**
     * Both children are built in property initializers, which run after the super constructor has
     * set context and before the constructor body below. The theme wrapper applies the button
     * style's attributes when the view is created.
     */
    val retryButton = AppCompatTextView(ContextThemeWrapper(context, R.style.OneVideoUIButton_Secondary_Rounded))

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        minimumHeight = ArgumentChecks.dp(130)
        gravity = Gravity.CENTER
        titleView.id = R.id.text
        titleView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        titleView.setTextColor(Color.WHITE)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleView.gravity = Gravity.CENTER
        // Longer messages wrap at this width instead of spanning wide screens.
        titleView.maxWidth = ArgumentChecks.dp(480)

        addView(titleView)
        retryButton.id = R.id.one_video_retry
        retryButton.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
            it.setMargins(0, ArgumentChecks.dp(8), 0, 0)
        }
        retryButton.gravity = Gravity.CENTER
        retryButton.setText(R.string.one_video_error_retry)
        retryButton.tag = "retry"

        addView(retryButton)
        addOnLayoutChangeListener(LayoutChangeListener(2, this))
    }

    fun setText(text: CharSequence?) {
        titleView.text = text
    }

    fun setText(text: Int) {
        titleView.setText(text)
    }

    /**
     * color is a color resource id resolved through the context, not an ARGB value.
     */
    fun setTextColor(color: Int) {
        titleView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setButtonBackground(background: Int) {
        retryButton.setBackgroundResource(background)
    }

    fun setButtonOnClickListener(listener: OnClickListener?) {
        retryButton.setOnClickListener(listener)
    }

    /**
     * A color state list resource lets the text color follow the button's pressed and enabled
     * states.
     */
    fun setButtonTextColor(color: Int) {
        retryButton.setTextColor(ContextCompat.getColorStateList(context, color))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
