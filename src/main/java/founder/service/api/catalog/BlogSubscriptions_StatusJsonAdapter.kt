/*
 * Reads and writes BlogSubscriptions.Status as a JSON object whose only known key, "status", holds
 * a required, non-null boolean. Unknown keys are skipped, a null value or a missing key throws,
 * and toJson always writes exactly that one key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.BlogSubscriptions.Status
import com.squareup.moshi.internal.Util

class BlogSubscriptions_StatusJsonAdapter(moshi: Moshi) : JsonAdapter<Status>() {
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
                // The boxed Boolean result can be null for a JSON null, and that case is turned
                // into unexpectedNull here; a repeated key keeps its last value.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If status is still null here, the key was absent from the object.
        return Status(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Status?) {
        // Null input is rejected instead of being written as JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }

    override fun toString(): String {
        // 46 = 21 for the prefix + 24 for "BlogSubscriptions.Status" + 1 for the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(")
            append("BlogSubscriptions.Status")
            append(')')
        }
    }
}
