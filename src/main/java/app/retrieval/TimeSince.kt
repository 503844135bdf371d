/*
 * Converts epoch seconds to local date-times and measures the calendar time elapsed since then.
 * toDuration breaks the span down largest unit first, and TimeSince carries the six parts.
 */
package app.retrieval

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * The parts of an elapsed span. Each part is what remains after the larger units, not a total.
 */
class TimeSince(
    val yearsSince: Long,
    val monthsSince: Long,
    val daysSince: Long,
    val hoursSince: Long,
    val minutesSince: Long,
    val secondsSince: Long
) {
    /**
     * These are Java-visible fields that repeat the *Since constructor values one for one.
     */
    @JvmField val years: Long = yearsSince
    @JvmField val months: Long = monthsSince
    @JvmField val days: Long = daysSince
    @JvmField val hours: Long = hoursSince
    @JvmField val minutes: Long = minutesSince
    @JvmField val seconds: Long = secondsSince
}

/** Epoch seconds to the local date and time. */
fun Long.toDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())

/** Time from these epoch seconds until now, split into calendar parts. */
fun Long.toDuration(): TimeSince {
    // Works in the device's default time zone, through toDateTime.
    var from = toDateTime()
    val now = LocalDateTime.now()
    // Each unit is counted from `from` after the larger units have already been added to it, so
    // every count is a remainder. For example, from 2023-05-10 08:00:00 to 2024-07-12 09:30:20
    // gives 1 year, 2 months, 2 days, 1 hour, 30 minutes and 20 seconds. Without moving `from`
    // forward, the month count would be 14.
    val years = ChronoUnit.YEARS.between(from, now)
    from = from.plusYears(years)
    val months = ChronoUnit.MONTHS.between(from, now)
    from = from.plusMonths(months)
    val days = ChronoUnit.DAYS.between(from, now)
    from = from.plusDays(days)
    val hours = ChronoUnit.HOURS.between(from, now)
    from = from.plusHours(hours)
    val minutes = ChronoUnit.MINUTES.between(from, now)
    from = from.plusMinutes(minutes)
    // Whatever is left after the minutes is counted in whole seconds. Any sub-second part is
    // dropped.
    return TimeSince(years, months, days, hours, minutes, ChronoUnit.SECONDS.between(from, now))
}
