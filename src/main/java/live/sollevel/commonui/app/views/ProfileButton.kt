/*
 * Text button inflated from view_profile_button_text. Its text, background shape and optional
 * start icon come from ProfileButton XML attributes. Clicks and text go to the inner TextView, and
 * ClickBinder restyles it at creation and on configuration changes. BackgroundType maps each shape
 * to its drawable and is also used by ButtonWithSwitch.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import style.StyleHolder
import style.StyleHolderFactory
import viewutils.ClickBinder

class ProfileButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val buttonView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.profileButton_button)!! }

    private var backgroundTypeValue: BackgroundType = BackgroundType.EMPTY

    /**
     * The setter applies the drawable to the inner view before storing the value.
     */
    var backgroundType: BackgroundType
        get() = backgroundTypeValue
        set(value) {
            buttonView.setBackgroundResource(value.backgroundId)
            backgroundTypeValue = value
        }

    private var styleHolder: StyleHolder = StyleHolder(0)

    init {
        inflate(context, R.layout.view_profile_button_text, this)
        styleHolder = StyleHolderFactory.create(context)

        // Any RuntimeException here is swallowed, and the steps after the throwing line do not
        // run.
        try {
            val array =
                context.obtainStyledAttributes(
                    attrs, R.styleable.ProfileButton, 0, 0
                )
            buttonView.text =
                array.getString(R.styleable.ProfileButton_profileUiButton_text) ?: ""
            // The XML integer is an ordinal index and defaults to EMPTY. EMPTY's id 0 makes
            // setBackgroundResource remove the background.
            backgroundTypeValue = BackgroundType.entries[array.getInt(
                R.styleable.ProfileButton_profileUiButton_background,
                BackgroundType.EMPTY.ordinal
            )]
            buttonView.setBackgroundResource(backgroundTypeValue.backgroundId)

            // -1 marks a missing icon attribute. A present icon goes in the left slot at its
            // intrinsic size.
            val drawableId = array.getResourceId(R.styleable.ProfileButton_profileUiButton_drawable, -1)
            if (drawableId != -1) {
                val drawable = ContextCompat.getDrawable(context, drawableId)
                buttonView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            ClickBinder.applyStyle(buttonView, styleHolder)

            array.recycle()
        } catch (_: RuntimeException) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        ClickBinder.applyStyle(buttonView, styleHolder)
    }

    /**
     * The listener is attached to the inner TextView, so the FrameLayout itself keeps none.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        buttonView.setOnClickListener(l)
    }

    fun setText(text: String) {
        buttonView.text = text
    }

    /**
     * XML values pick entries by position (0 EMPTY through 4 CENTER), so reordering entries
     * changes what existing layouts select.
     */
    enum class BackgroundType(@DrawableRes val backgroundId: Int) {

        EMPTY(0),
        STANDARD(R.drawable.ui_standard_ripple_bg),
        TOP_ROUND(R.drawable.top_round_ripple_bg),
        BOTTOM_ROUND(R.drawable.bottom_round_ripple_bg),
        CENTER(R.drawable.square_ripple_bg)
    }
}
