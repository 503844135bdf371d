/*
 * Shows the player's settings sheet, with rows for quality, subtitles, audio and speed whose
 * values come from the player's current state. refreshItems rebuilds all rows and resubmits them;
 * it runs on creation and on every playerListener callback. Tapping a row opens the matching child
 * dialog, and its reference is kept so onStop can dismiss it along with this sheet.
 */
package dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.video.player.ExoCastPlayer
import databinding.TwoLineItemBinding
import format.VideoFormat
import live.vkplay.app.R
import playback.PlaybackParams
import playback.PlaybackState
import playback.TracksInfo
import player.DefaultPlayerListener
import player.Player
import app.ui.MiscUtilsKt.getVideoQualityLabel
import subtitles.getTextTrackLabel
import player.tracks.VideoTrack as StreamSource

internal class SettingsDialog(
    context: Context,
    player: Player,
    val isCompact: Boolean
) : PlayerBottomSheetDialog<TwoLineItemBinding, SettingsDialog.SettingsItem>(
    context,
    player
) {
    private var qualityDialog: QualityDialog? = null
    private var subtitlesDialog: SubtitlesDialog? = null
    private var audioDialog: AudioDialog? = null
    private var speedDialog: SpeedDialog? = null

    /**
     * Every player change this dialog listens for leads to the same full rebuild of the rows.
     */
    override val playerListener = object : DefaultPlayerListener {

        override fun onPlaybackStateChanged(player: Player, state: PlaybackState?) {
            refreshItems()
        }

        override fun onTracksInfoChanged(player: Player, info: TracksInfo?) {
            refreshItems()
        }

        override fun onCurrentIndexChanged(player: ExoCastPlayer, index: Int) {
            refreshItems()
        }

        override fun onVideoTrackChanged(player: Player, track: StreamSource?) {
            refreshItems()
        }

        override fun onPlaybackParamsChanged(player: Player, params: PlaybackParams?) {
            refreshItems()
        }

        override fun onSourceChanged(player: ExoCastPlayer) {
            refreshItems()
        }
    }

    private val binder = object : ItemBinder<TwoLineItemBinding, SettingsItem> {
        override fun bind(binding: TwoLineItemBinding, item: SettingsItem) {
            binding.icon.setImageResource(item.iconRes)
            binding.title.text = item.title
            binding.value.text = item.value
        }

        override fun createBinding(parent: ViewGroup): TwoLineItemBinding {
            val view = layoutInflater.inflate(R.layout.one_video_dialog_two_line_item_view, parent, false)
            // missingId follows the lookup order icon, title, value, so the exception names the
            // first view the layout lacks.
            var missingId = R.id.icon
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon)
            if (icon != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                if (title != null) {
                    missingId = R.id.value
                    val value = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.value)
                    if (value != null) {
                        // The root must be a ConstraintLayout, or this cast throws.
                        return TwoLineItemBinding(view as ConstraintLayout, icon, title, value)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    override fun createBinder() = binder

    override fun onItemSelected(item: SettingsItem) {
        // Each child dialog opens over this one and is remembered so onStop can dismiss it.
        when (item.type) {
            SettingsType.TYPE_QUALITY -> {
                QualityDialog(context, player).apply {
                    setOnDismissListener(QualityDismissListener(this@SettingsDialog))
                    show()
                    qualityDialog = this@apply
                }
            }

            SettingsType.TYPE_SUBTITLES -> {
                SubtitlesDialog(context, player).apply {
                    setOnDismissListener(SubtitlesDismissListener(this@SettingsDialog))
                    show()
                    subtitlesDialog = this@apply
                }
            }

            SettingsType.TYPE_AUDIO -> {
                AudioDialog(context, player).apply {
                    setOnDismissListener(AudioDismissListener(this@SettingsDialog))
                    show()
                    audioDialog = this@apply
                }
            }

            SettingsType.TYPE_SPEED -> {
                SpeedDialog(context, player).apply {
                    setOnDismissListener(SpeedDismissListener(this@SettingsDialog))
                    show()
                    speedDialog = this@apply
                }
            }

            SettingsType.TYPE_DATA_SAVE -> {
                // Toggles between no format and 480p: null becomes _480p, and any set format
                // becomes null.
                player.setVideoFormat(
                    if (player.getVideoFormat() == null) {
                        VideoFormat._480p
                    } else {
                        null
                    }
                )

                // Rebuilds the rows right away so the new state is shown.
                refreshItems()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // refreshItems does nothing while adapter is null, and the adapter is built during the
        // superclass onCreate, so the super call must come first.
        super.onCreate(savedInstanceState)
        refreshItems()
    }

    override fun onStop() {
        // Child dialogs are dismissed when this sheet stops, so none stays on screen without it.
        super.onStop()
        qualityDialog?.dismiss()
        subtitlesDialog?.dismiss()
        audioDialog?.dismiss()
        speedDialog?.dismiss()
    }

    fun refreshItems() {
        // Before onCreate has built the adapter, there is nothing to fill.
        val adapter = adapter ?: return

        val videoTracks = player.getVideoTracks()
        val videoTrack = player.getVideoTrack()
        val selectedVideoTrack = player.getSelectedVideoTrack()
        // In auto mode the label shows "auto" followed by the quality actually playing
        val isAutoQuality = player.isAutoQualityAvailable() && videoTracks.size > 1 && videoTrack == null
        // In auto mode, the value is the label for null followed by the selected track's label in
        // parentheses. Otherwise it is just the selected track's label.
        val qualityValue = StringBuilder(
            getVideoQualityLabel(if (isAutoQuality) null else selectedVideoTrack, context)
        ).apply {
            if (isAutoQuality) {
                append(" (")
                append(getVideoQualityLabel(selectedVideoTrack, context))
                append(")")
            }
        }.toString()
        // Quality is selectable only when there is more than one video track to choose from.
        val qualityItem = SettingsItem(
            SettingsType.TYPE_QUALITY,
            R.drawable.one_video_icon_settings_outline_28,
            context.getString(R.string.one_video_playback_quality),
            qualityValue,
            videoTracks.size > 1
        )

        val textTracks = player.getTextTracks()
        // With no text tracks, the row shows the none string and is disabled. With tracks present
        // but none active, it shows the off string.
        val subtitlesValue = if (textTracks.isEmpty()) {
            context.getString(R.string.one_video_playback_subtitles_none)
        } else {
            player.getTextTrack()?.let { textTrack -> getTextTrackLabel(textTrack) }
                ?: context.getString(R.string.one_video_playback_subtitles_off)
        }
        val subtitlesItem = SettingsItem(
            SettingsType.TYPE_SUBTITLES,
            R.drawable.one_video_icon_subtitles_outline_28,
            context.getString(R.string.one_video_playback_subtitles),
            subtitlesValue,
            textTracks.isNotEmpty()
        )

        val audioTrack = player.getAudioTrack()
        // The audio row appears only when more than one track got a label and the current track is
        // among them. Otherwise audioItem is null and listOfNotNull drops it.
        val audioLabels = AudioTrackLabels.labelTracks(context, player.getAudioTracks())
            .takeIf { labels -> labels.size > 1 }
        val audioItem = audioLabels?.get(audioTrack)?.let { audioLabel ->
            SettingsItem(
                SettingsType.TYPE_AUDIO,
                R.drawable.one_video_icon_playlist_outline_28,
                context.getString(R.string.one_video_playback_audio),
                audioLabel,
                true
            )
        }

        val speed = player.getPlaybackSpeed()
        // A speed of 1f shows the normal string. Other speeds print the float followed by an x, so
        // 1.5f gives "1.5x" and 2f gives "2.0x".
        val speedValue = if (speed == 1f)
            context.getString(R.string.one_video_playback_speed_normal)
        else
            "${speed}x"
        val currentItem = player.getCurrentItem()
        // Speed can be changed only when there is a current item, it is not live, and the player
        // offers speeds.
        val speedEnabled = currentItem != null && !currentItem.isLive && player.getPlaybackSpeeds().isNotEmpty()
        val speedItem = SettingsItem(
            SettingsType.TYPE_SPEED,
            R.drawable.one_video_icon_play_speed_outline_28,
            context.getString(R.string.one_video_playback_speed),
            speedValue,
            speedEnabled
        )

        // Row order is fixed: quality, subtitles, audio when present, then speed.
        adapter.submitList(listOfNotNull(qualityItem, subtitlesItem, audioItem, speedItem))
    }

    /**
     * Each ordinal becomes the item's typeIndex, so rows are compared by type through DialogItem.
     */
    enum class SettingsType {
        TYPE_QUALITY,
        TYPE_SUBTITLES,
        TYPE_AUDIO,
        TYPE_SPEED,
        TYPE_DATA_SAVE
    }

    class SettingsItem(
        val type: SettingsType,
        val iconRes: Int,
        val title: String,
        val value: String,
        enabled: Boolean
    ) : DialogAdapter.DialogItem(type.ordinal, enabled) {

        /**
         * Adds value to the base comparison. title and iconRes are not compared, so rows of the
         * same type and enabled state differ only when their value text changes.
         */
        override fun equals(other: Any?): Boolean {
            if (!super.equals(other)) return false
            other as SettingsItem
            return value == other.value
        }

        override fun hashCode(): Int {
            return 31 * super.hashCode() + value.hashCode()
        }
    }
}
