package app.remoteconfig.flags

import live.sollevel.remoteconfig.data.RemoteConfig
import live.sollevel.remoteconfig.data.ValuesStruct

/** The remote flags the stream info's loaders read by these names. */
object RemoteConfigFlags {
    /**
     * Seconds of a record that must be left after its saved time code for playback to resume there:
     * features.timeCode.skipEndPartRecord, by default 10 (as com.dravotra.remoteconfig.IntegerFeature.SKIP_END_PART_RECORD).
     */
    @JvmField
    val RECORD_TIME_THRESHOLD: ConfigValue<Int> = object : RemoteInt<Int>() {
        override fun getDefaultValue(): Int = 10

        override fun getResolver(): (RemoteConfig) -> ValuesStruct<Int>? = { it.features?.timeCode?.skipEndPartRecord }

        override fun toString(): String = "RecordTimeThreshold"
    }
}
