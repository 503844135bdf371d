package one.video.controls.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.dialog.ControlsDialog
import player.Player
import playercontrols.PlayerAware

/**
 * Stand-in for the player SDK's settings button (the SDK is not served; it needs a renderer and a device):
 * holds the player and the dialog callbacks the app's controls give it; it opens no settings dialog, so its menu's
 * dialog stays null.
 */
class SettingsButton(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), PlayerAware {
    override var player: Player? = null
    var isDismissSettingDialogOnChildDialogDismissed = false
    @JvmField
    val menu = Menu()
    private var onShowDialog: (() -> Unit)? = null
    private var onHideDialog: (() -> Unit)? = null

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
}
