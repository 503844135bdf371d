/*
 * Converts LikeCounterDto to and from a JSON object with the key "likes", parsing the number
 * through a Long adapter from Moshi. A missing or null "likes" fails the parse and other keys are
 * skipped. Output always has just that one key.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Moshi-адаптер для [LikeCounterDto].
 */
internal class LikeCounterDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LikeCounterDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("likes")

    private val likesAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "likes")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LikeCounterDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LikeCounterDto? {
        // The boxed Long? lets the code tell "not seen yet" apart from a count of 0.
        var likes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"likes":null} throws unexpectedNull here. {"likes":12,"x":1} gives
                    // likes = 12, and "x" is skipped in the -1 branch.
                    likes = likesAdapter.fromJson(reader)
                    if (likes == null) {
                        throw Util.unexpectedNull("likes", "likes", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "likes" was absent, the local is still null and missingProperty throws.
        return LikeCounterDto(
            likes = likes ?: throw Util.missingProperty("likes", "likes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LikeCounterDto?) {
        // Writing null is refused; a caller that needs null output wraps the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("likes")
        likesAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}
