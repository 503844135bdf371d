package dialogs

import android.content.DialogInterface

/*
 * Stand-ins for the player SDK's dismiss listeners of the settings sheet's child sheets (the SDK is not served):
 * when a child sheet closes, a compact settings sheet (one the settings button asks to close with its child)
 * closes too.
 */

internal class QualityDismissListener(private val settingsDialog: SettingsDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (settingsDialog.isCompact) settingsDialog.dismiss()
    }
}

internal class SubtitlesDismissListener(private val settingsDialog: SettingsDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (settingsDialog.isCompact) settingsDialog.dismiss()
    }
}

internal class AudioDismissListener(private val settingsDialog: SettingsDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (settingsDialog.isCompact) settingsDialog.dismiss()
    }
}

internal class SpeedDismissListener(private val settingsDialog: SettingsDialog) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (settingsDialog.isCompact) settingsDialog.dismiss()
    }
}
