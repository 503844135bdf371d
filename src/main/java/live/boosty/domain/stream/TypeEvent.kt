/*
 * Stream event types, each paired with the string key that identifies it.
 */
package live.boosty.domain.stream

enum class TypeEvent(val key: String) {
    STREAM_START("stream_start"),
    STREAM_END("stream_end"),
    STREAM_ONLINE_STATUS("stream_online_status"),
    STREAM_LIKE_COUNTER("stream_like_counter"),
    RAID_STATUS("raid_status");
}
