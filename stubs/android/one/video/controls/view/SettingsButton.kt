package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.dialog.ControlsDialog
import dialogs.SettingsDialog
import player.Player
import playercontrols.PlayerAware
import view.controls.SettingsDismissListener
import view.controls.SettingsShowListener

/**
 * Stand-in for the player SDK's settings button (the SDK is not served; it needs a renderer and a device):
 * holds the player and the dialog callbacks the app's controls give it; a tap with a player opens the settings
 * dialog (dialogs/SettingsDialog.kt) as the tree's SDK click does (app/animation/ControlsClickListener.java, its
 * default case), and the button keeps that dialog until it is dismissed. Its menu's dialog stays null.
 */
class SettingsButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), PlayerAware {
    override var player: Player? = null
    var isDismissSettingDialogOnChildDialogDismissed = false
    @JvmField
    val menu = Menu()
    @JvmField
    internal var settingsController: SettingsDialog? = null
    @JvmField
    var onShowDialog: (() -> Unit)? = null
    @JvmField
    var onHideDialog: (() -> Unit)? = null

    init {
        setOnClickListener {
            val player = player ?: return@setOnClickListener
            val settingsDialog = SettingsDialog(context, player, isDismissSettingDialogOnChildDialogDismissed)
            settingsDialog.setOnShowListener(SettingsShowListener(this))
            settingsDialog.setOnDismissListener(SettingsDismissListener(this))
            settingsDialog.show()
            settingsController = settingsDialog
        }
    }

    fun setOnShowDialog(listener: () -> Unit) {
        onShowDialog = listener
    }

    fun setOnHideDialog(listener: () -> Unit) {
        onHideDialog = listener
    }

    /** The settings menu and the dialog it shows now, or null. */
    class Menu {
        @JvmField
        var dialog: ControlsDialog? = null
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
