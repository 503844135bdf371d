package app.mappers

import app.stream.model.StreamEntity
import live.sollevel.models.domain.dashboard.Stream

/** The cached form of a stream, as the Kotlin callers name it (the mapping is StreamMappersKt's). */
fun Stream.toStreamMetadata(): StreamEntity = StreamMappersKt.toStreamMetadata(this)
