/*
 * Holds a single shared, mutable settings listener and describes the playback settings menu: each
 * PlaybackSettings constant ties a view id, an icon drawable and a name string together.
 * SettingsEntry pairs an optional setting with its position, display label and selected flag.
 */
package one.video.vk.ui.dialogs

import live.vkplay.app.R
import settings.SettingsListener

object SettingsDialog {

    /**
     * Global mutable slot; it stays null until some caller assigns it, so every reader must handle
     * null.
     */
    @JvmField
    var listener: SettingsListener? = null

    class SettingsEntry(
        val settings: PlaybackSettings?,
        val position: Int,
        val label: String?,
        val selected: Boolean
    )

    enum class PlaybackSettings(
        private val id: Int,
        private val iconResId: Int,
        private val nameResId: Int
    ) {
        QUALITY(
            R.id.one_video_quality,
            R.drawable.one_video_vk_icon_settings_outline_28,
            R.string.one_video_playback_quality
        ),
        SUBTITLE(
            R.id.one_video_subtitles,
            R.drawable.one_video_vk_icon_subtitles_outline_28,
            R.string.one_video_playback_subtitles
        ),
        SPEED(
            R.id.one_video_playback_speed,
            R.drawable.one_video_vk_icon_play_speed_outline_28,
            R.string.one_video_playback_speed
        );

        fun getIconResId() = iconResId
        fun getId() = id
        fun getNameResId() = nameResId
    }
}
