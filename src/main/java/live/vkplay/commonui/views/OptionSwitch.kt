/*
 * A LinearLayout inflates an option row and exposes its title and switch views publicly. The alpha
 * helper only dims the switch to half opacity and does not change whether it is enabled.
 */
package live.vkplay.commonui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import live.vkplay.app.R

class OptionSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * The lookup is valid once init has inflated the layout.
     */
    val title by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title)!! }

    val switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<SwitchMaterial>(R.id.switch_toggle)!! }

    init {
        inflate(context, R.layout.options_switch, this)
    }

    fun setSwitchAlpha(isEnabled: Boolean) {
        switch.alpha = if (isEnabled) {
            1f
        } else {
            0.5f
        }
    }
}
