/*
 * Control button with the settings icon that keeps an optional menu controller and dialog
 * listener. After a configuration change it relays the layout update to the controller and to any
 * dialogs that are open.
 */
package one.video.controls.view.buttons

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import controlbase.ControlButton
import settingsdialog.DialogLifecycleListener
import settingsmenu.SettingsMenuController

/**
 * The button uses icon [R.drawable.ui_ic_96_settings].
 */
class SettingsButton(context: Context, attrs: AttributeSet?) : ControlButton(
    context, attrs,
    imageRes = R.drawable.ui_ic_96_settings, styleRes = R.style.uiButton_48_Settings
) {

    var menuController: SettingsMenuController? = null

    /**
     * Listener for the state of the settings dialog.
     */
    var dialogLifecycleListener: DialogLifecycleListener? = null

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Does nothing if no controller is set, and each dialog is updated only when it is
        // non-null.
        menuController?.apply {
            updateLayout()
            mainDialog?.updateLayout()
            subDialog?.updateLayout()
            optionsDialog?.updateLayout()
        }
    }
}
