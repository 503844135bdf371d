/*
 * Setting row with a title and a switch, inflated from view_option_switch. Both child views are
 * public, so callers set the text and the checked state directly.
 */
package live.sollevel.commonui.app.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

class OptionSwitch(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.local_setting_title) }
    val switch: SwitchCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.local_setting_switch) }

    init {
        inflate(context, R.layout.view_option_switch, this)
    }

    /**
     * This only changes appearance, dimming the switch to 40% opacity. Its enabled state is left
     * as it is.
     */
    fun setSwitchAlpha(enabled: Boolean) {
        switch.alpha = if (enabled) 1f else 0.4f
    }
}
