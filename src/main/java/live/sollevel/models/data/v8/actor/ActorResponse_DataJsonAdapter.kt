/*
 * Maps the "data" wrapper object to ActorResponse.Data, whose only member "actor" is decoded and
 * encoded by the Moshi adapter for ActorDataDto. fromJson keeps the actor in a nullable local
 * until the object closes, then throws if it never appeared. An explicit null throws at once.
 * Other names are skipped, and toJson always emits the single "actor" member.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActorResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<ActorResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actor")

    private val actorAdapter: JsonAdapter<ActorDataDto> =
            moshi.adapter<ActorDataDto>(ActorDataDto::class.java, emptySet(), "actor")

    override fun fromJson(reader: JsonReader): ActorResponse.Data {
        var actor: ActorDataDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actor = actorAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("actor", "actor", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"actor":{...},"x":1} yields Data with the decoded actor, while {} throws a
        // missing-property error naming "actor".
        return ActorResponse.Data(
            actor = actor ?: throw Util.missingProperty("actor", "actor", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActorResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actor")
        actorAdapter.toJson(writer, value.actor)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ActorResponse.Data").append(')')
    }
}
