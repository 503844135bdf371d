/*
 * Reads and writes LastNoveltyResponse as a JSON object with two optional keys, "data" and
 * "extra". Each value is passed to its own nested adapter, one for LastNoveltyDto and one for
 * LastNoveltyResponseExtra, both obtained from Moshi once at construction. Because neither
 * property is required, an object with any subset of the keys, or none of them, still parses.
 * Unknown keys are skipped, and toJson writes "data" and then "extra" in that fixed order.
 */
package live.sollevel.models.data.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastNoveltyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastNoveltyResponse>() {
    /**
     * Index 0 is "data" and index 1 is "extra"; the branches in fromJson use these same numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra")

    /**
     * Nested objects under "data" are parsed by this adapter, which in turn calls the adapter for
     * LastNoveltyDto.
     */
    private val nullableLastNoveltyDtoAdapter: JsonAdapter<LastNoveltyDto?> =
            moshi.adapter(LastNoveltyDto::class.java, emptySet(), "data")

    private val nullableLastNoveltyResponseExtraAdapter: JsonAdapter<LastNoveltyResponseExtra?> =
            moshi.adapter(LastNoveltyResponseExtra::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): LastNoveltyResponse {
        var data: LastNoveltyDto? = null
        var extra: LastNoveltyResponseExtra? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or missing "data" key leaves data null without an error.
                0 -> data = nullableLastNoveltyDtoAdapter.fromJson(reader)

                // A null or missing "extra" key likewise leaves extra null.
                1 -> extra = nullableLastNoveltyResponseExtraAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are made, so an empty object {} parses to LastNoveltyResponse(null,
        // null).
        return LastNoveltyResponse(
            data = data,
            extra = extra
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastNoveltyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableLastNoveltyDtoAdapter.toJson(writer, value_.data)
        writer.name("extra")
        nullableLastNoveltyResponseExtraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length of "GeneratedJsonAdapter(LastNoveltyResponse)": 21 + 19
     * + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LastNoveltyResponse").append(')')
    }
}
