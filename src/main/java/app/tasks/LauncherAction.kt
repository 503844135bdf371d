package app.tasks

/**
 * Playback time text of the player controls: whole seconds as "m:ss", or "h:mm:ss" from one hour on
 * (0 gives "0:00", 125 gives "2:05", 3725 gives "1:02:05"). [capacity] is the builder's starting size.
 */
class LauncherAction(private val capacity: Int) {

    fun format(seconds: Int): String {
        val total = if (seconds < 0) 0 else seconds
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val secs = total % 60
        val builder = StringBuilder(capacity)
        if (hours > 0) {
            builder.append(hours).append(':')
            if (minutes < 10) builder.append('0')
        }
        builder.append(minutes).append(':')
        if (secs < 10) builder.append('0')
        builder.append(secs)
        return builder.toString()
    }
}
