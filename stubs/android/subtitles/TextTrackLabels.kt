package subtitles

import player.tracks.TextTrack

/**
 * Stand-in for the player SDK's subtitle label (the SDK is not served): the name the settings dialog shows for a
 * subtitle track, its label.
 */
fun getTextTrackLabel(track: TextTrack): String = track.label
