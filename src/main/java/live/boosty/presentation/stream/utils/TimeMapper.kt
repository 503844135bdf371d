/*
 * Turns a time span into localized text through Android plural resources. formatDuration chooses
 * which units to show for each MapperFormat. Each formatX helper renders one unit from the span's
 * absolute value for that unit.
 */
package live.boosty.presentation.stream.utils

import android.content.Context
import live.vkplay.app.R
import app.retrieval.TimeSpan as ActionDelegate

class TimeMapper(private val context: Context) {

    /**
     * Returns null when nothing should be shown. In VIEWER_INFO that happens only for negative
     * seconds with no years or months. In COMMON_TWO_VALUES it happens when every unit is zero or
     * less.
     */
    fun formatDuration(format: MapperFormat, time: ActionDelegate): String? {
        val seconds = time.seconds
        val months = time.months
        val years = time.years
        return when (format) {
            // Shows at most years plus months. For example, years 0, months 0 and seconds 0 give
            // the less_than_a_month string, while seconds -5 give null.
            MapperFormat.VIEWER_INFO -> when {
                years > 0L -> "${formatYears(time)} ${formatMonths(time)}"
                months > 0L -> formatMonths(time)
                seconds < 0 -> null
                else -> context.getString(R.string.less_than_a_month)
            }
            // Takes the largest positive unit and pairs it with the next smaller one. For example,
            // years 0, months 0 and days 3 return days followed by hours. Seconds alone is the
            // last case.
            MapperFormat.COMMON_TWO_VALUES -> {
                // These returns leave formatDuration itself, not only this when branch.
                if (years > 0L) return formatYears(time) + " " + formatMonths(time)
                if (months > 0L) return formatMonths(time) + " " + formatDays(time)
                if (time.days > 0L) return formatDays(time) + " " + formatHours(time)
                if (time.hours > 0L) return formatHours(time) + " " + formatMinutes(time)
                if (time.minutes > 0L) return formatMinutes(time) + " " + formatSeconds(time)
                if (seconds > 0L) return formatSeconds(time)
                null
            }
        }
    }

    /**
     * The count is truncated with toInt to pick the plural form, while the unconverted value is
     * passed as the format argument.
     */
    fun formatSeconds(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_seconds,
            time.absoluteSeconds.toInt(),
            time.absoluteSeconds
        )

    fun formatMinutes(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_minutes,
            time.absoluteMinutes.toInt(),
            time.absoluteMinutes
        )

    fun formatHours(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_hours,
            time.absoluteHours.toInt(),
            time.absoluteHours
        )

    fun formatDays(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_days,
            time.absoluteDays.toInt(),
            time.absoluteDays
        )

    fun formatMonths(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_months,
            time.absoluteMonths.toInt(),
            time.absoluteMonths
        )

    fun formatYears(time: ActionDelegate): String =
        context.resources.getQuantityString(
            R.plurals.countdown_timer_years,
            time.absoluteYears.toInt(),
            time.absoluteYears
        )

    enum class MapperFormat {
        VIEWER_INFO, COMMON_TWO_VALUES
    }
}
