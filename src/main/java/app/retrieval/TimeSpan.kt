package app.retrieval

/**
 * A length of time split into units. [years] .. [seconds] are whole totals in each unit (negative
 * for a negative length); the absolute* values are what is left within the next larger unit
 * (months within a year, days within a month of 30 days, and so on), for showing two units side by side.
 */
data class TimeSpan(
    @JvmField val years: Long,
    @JvmField val months: Long,
    @JvmField val days: Long,
    @JvmField val hours: Long,
    @JvmField val minutes: Long,
    @JvmField val seconds: Long
) {
    val absoluteYears: Long get() = years
    val absoluteMonths: Long get() = months % 12
    val absoluteDays: Long get() = days % 30
    val absoluteHours: Long get() = hours % 24
    val absoluteMinutes: Long get() = minutes % 60
    val absoluteSeconds: Long get() = seconds % 60

    companion object {
        @JvmStatic
        fun ofSeconds(seconds: Long): TimeSpan {
            val days = seconds / 86_400
            return TimeSpan(days / 365, days / 30, days, seconds / 3_600, seconds / 60, seconds)
        }
    }
}
