/*
 * Models the shapes a configured value can take as a sealed hierarchy: a value wrapped under
 * "value", a bare value, or a value with reg_percent and unreg_percent intervals.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json

internal sealed class ValuesWithPercent<out T> {

    data class WithValue<out T>(
        @Json(name = "value") val value: T?
    ) : ValuesWithPercent<T>()

    data class Single<out T>(val value: T?) : ValuesWithPercent<T>()

    data class WithPercent<out T>(
        @Json(name = "reg_percent") val regPercent: Interval?,
        @Json(name = "unreg_percent") val unregPercent: Interval?,
        @Json(name = "value") val value: T?,
    ) : ValuesWithPercent<T>() {

        /**
         * Both bounds are nullable, and no range check is made here.
         */
        data class Interval(
            @Json(name = "start") val start: Int?,
            @Json(name = "end") val end: Int?,
        )
    }
}
