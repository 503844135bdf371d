/*
 * Names audio tracks for display: a track's own label, else its language's display name, else the
 * default string, with the first letter capitalized. Names shared by several tracks get a number.
 */
package dialogs

import android.content.Context
import live.vkplay.app.R
import java.util.Locale
import player.tracks.AudioTrack

object AudioTrackLabels {

    fun labelTracks(context: Context, tracks: List<AudioTrack>): LinkedHashMap<AudioTrack, String> {
        val default = context.getString(R.string.one_video_playback_audio_default_name)
        val tracksByBaseLabel = tracks
            .groupBy { track ->
                val baseLabel = track.label
                    ?: track.language?.let(::Locale)?.displayLanguage
                    ?: default

                baseLabel.replaceFirstChar { firstChar ->
                    firstChar.uppercase()
                }
            }

        val labels = LinkedHashMap<AudioTrack, String>()
        // Example: two tracks with language "en" and no label, plus one track with neither, give
        // "English 1", "English 2" and the default name.
        tracksByBaseLabel.forEach { (baseLabel, tracks) ->
            tracks.forEachIndexed { index, track ->
                // Tracks sharing a label are numbered from 1
                labels[track] = buildString {
                    append(baseLabel)
                    if (tracks.size > 1) {
                        append(" ")
                        append(index + 1)
                    }
                }
            }
        }
        return labels
    }

}
