/*
 * Converts Blog.Status, a type separate from BlogSubscriptions.Status, to and from a JSON object
 * with a single required boolean, "status". Other keys are skipped. A null value throws
 * unexpectedNull and an absent key throws missingProperty. toJson always writes that one key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.Blog.Status
import com.squareup.moshi.internal.Util

class Blog_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(), "status"
        )

    override fun fromJson(reader: JsonReader): Status {
        reader.beginObject()
        var status: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "status" appears more than once, the last value read is kept.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // status can only be null here if the key never appeared.
        return Status(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        // Null input is rejected; callers that need JSON null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    override fun toString(): String {
        // 33 = 21 + 11 ("Blog.Status") + 1.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("Blog.Status")
            append(')')
        }
    }
}
