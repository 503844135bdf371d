/*
 * Switch row built from view_profile_button_switch. Its label and background shape come from
 * ButtonWithSwitch XML attributes and reuse ProfileButton.BackgroundType for the drawable.
 * ClickBinder restyles the container with the StyleHolder at creation and again on every
 * configuration change. Changes to the switch are passed to a listener that receives this view
 * rather than the inner switch.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import style.StyleHolder
import style.StyleHolderFactory
import viewutils.ClickBinder

class ButtonWithSwitch(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    /**
     * These views are found lazily on first use, which must come after the inflate in init. The !!
     * throws if the id is not in the layout.
     */
    private val root by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.buttonWithSwitch_container)!! }
    private val textView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.buttonWithSwitch_text)!! }

    private val switchView by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwitchCompat>(R.id.buttonWithSwitch_switch)!! }

    /**
     * This starts as STANDARD, but init overwrites it with the XML value, or with EMPTY when the
     * attribute is absent.
     */
    private var backgroundTypeValue: ProfileButton.BackgroundType = ProfileButton.BackgroundType.STANDARD

    /**
     * Placeholder value that init replaces with the result of StyleHolderFactory.create.
     */
    private var styleHolder: StyleHolder = StyleHolder(0)

    /**
     * Текст, сообщающий о включении/выключении пользователем данной опции
     */
    var label: String
        get() = textView.text.toString()
        /**
         * The setter is private, so the label can only come from the XML attribute read in init.
         */
        private set(value) {
            textView.text = value
        }

    var backgroundType: ProfileButton.BackgroundType
        get() = backgroundTypeValue
        set(value) {
            root.setBackgroundResource(value.backgroundId)
            backgroundTypeValue = value
        }

    init {
        inflate(context, R.layout.view_profile_button_switch, this)
        styleHolder = StyleHolderFactory.create(context)

        // Any RuntimeException in this block is swallowed and the remaining steps are skipped. For
        // example, a background integer outside the enum range throws before the background, the
        // style and recycle are applied.
        try {
            val array =
                context.obtainStyledAttributes(
                    attrs, R.styleable.ButtonWithSwitch, 0, 0
                )
            label = array.getString(R.styleable.ButtonWithSwitch_buttonWithSwitch_text) ?: ""
            // The attribute integer is used directly as an index into entries. A missing attribute
            // falls back to EMPTY's ordinal.
            backgroundTypeValue = ProfileButton.BackgroundType.entries[array.getInt(
                R.styleable.ButtonWithSwitch_buttonWithSwitch_background,
                ProfileButton.BackgroundType.EMPTY.ordinal
            )]
            root.setBackgroundResource(backgroundTypeValue.backgroundId)
            ClickBinder.applyStyle(root, styleHolder)
            array.recycle()
        } catch (_: RuntimeException) {
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The style is reapplied so the container follows the new configuration.
        ClickBinder.applyStyle(root, styleHolder)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        // Each call replaces the previous listener on the switch. The wrapper reports this
        // ButtonWithSwitch instead of the SwitchCompat.
        switchView.setOnCheckedChangeListener { _, isChecked ->
            listener.onCheckedChanged(this, isChecked)
        }
    }

    fun setSwitchChecked(value: Boolean) {
        // The method returns early when the switch already holds the value, so no assignment is
        // made.
        if (switchView.isChecked == value) return
        switchView.isChecked = value
    }

    fun setSwitchEnabled(value: Boolean) {
        switchView.isEnabled = value
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: ButtonWithSwitch, isChecked: Boolean)
    }
}
