package app.mappers

import app.stream.model.StreamEntity
import content.ContentType
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.stream.PlaybackData

/** The cached form of a stream, as the Kotlin callers name it (the mapping is StreamMappersKt's). */
fun Stream.toStreamMetadata(): StreamEntity = StreamMappersKt.toStreamMetadata(this)

/** The playback data of the given type, as the Kotlin callers name it (the mapping is StreamMappersKt's). */
fun List<PlaybackDataDto>.toPlaybackData(type: ContentType): PlaybackData? = StreamMappersKt.toPlaybackData(this, type)
