/*
 * Reads and writes LastNoveltyResponseExtra as a JSON object with one optional boolean key,
 * "hasUnseenNovelties". A missing key and a JSON null both produce a null flag, so this adapter
 * never throws for that field. Any other key is skipped while reading. toJson always emits the
 * key, passing a null flag to the delegate unchanged.
 */
package live.sollevel.models.data.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastNoveltyResponseExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LastNoveltyResponseExtra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasUnseenNovelties")

    /**
     * javaObjectType requests the boxed Boolean, so the adapter can return null instead of
     * requiring a primitive true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasUnseenNovelties")

    override fun fromJson(reader: JsonReader): LastNoveltyResponseExtra {
        var hasUnseenNovelties: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"hasUnseenNovelties":null} and {} both end with hasUnseenNovelties
                // = null.
                0 -> hasUnseenNovelties = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LastNoveltyResponseExtra(
            hasUnseenNovelties = hasUnseenNovelties
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastNoveltyResponseExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasUnseenNovelties")
        nullableBooleanAdapter.toJson(writer, value_.hasUnseenNovelties)
        writer.endObject()
    }

    /**
     * The capacity 46 is the exact length of "GeneratedJsonAdapter(LastNoveltyResponseExtra)": 21
     * + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LastNoveltyResponseExtra").append(')')
    }
}
