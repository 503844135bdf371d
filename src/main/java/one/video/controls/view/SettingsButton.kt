/*
 * A round gear button that opens settings through a SettingsClickListener attached in init. It
 * holds the SettingsDialog, an optional player, and show and hide callbacks for other code to
 * read. On a configuration change it asks the settings dialog and its quality, subtitles and speed
 * sub-dialogs to refresh their layouts.
 */
package one.video.controls.view

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import view.controls.RoundIconView
import listeners.SettingsClickListener
import live.vkplay.app.R
import player.Player
import playercontrols.PlayerAware
import dialogs.SettingsDialog

class SettingsButton : RoundIconView, PlayerAware {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, DEFAULT_FLAGS)

    @JvmField
    var settingsController: SettingsDialog? = null

    var dismissSettingDialogOnChildDialogDismissed = false

    private var player: Player? = null

    var onShowDialog: (() -> Unit)? = null
    var onHideDialog: (() -> Unit)? = null

    init {
        setOnClickListener(SettingsClickListener(5, this))
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The ?. chains skip the refresh when no dialog is set and skip each sub-dialog that is
        // null.
        settingsController?.refreshLayout()
        settingsController?.qualityDialog?.refreshLayout()
        settingsController?.subtitlesDialog?.refreshLayout()
        settingsController?.speedDialog?.refreshLayout()
    }

    override fun getImageResource(): Int {
        return R.drawable.one_video_icon_gear_24
    }

    override fun getContentDescriptionRes(): Int {
        return R.string.one_video_controls_button_settings
    }

    fun getPlayer(): Player? = player

    override fun setPlayer(value: Player?) {
        player = value
    }

    private companion object {
        const val DEFAULT_FLAGS = 0
    }
}
