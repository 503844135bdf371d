/*
 * Maps SubscribeResult to and from a JSON object by hand through Moshi. fromJson walks the keys
 * once, storing each known field in a local nullable. It then builds the result, requiring success
 * and cancel but allowing error to be absent or null. toJson always writes the three names in a
 * fixed order.
 */
package live.boosty.domain.subscribe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscribeResultJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeResult>() {
    /**
     * The order of the names gives the indices 0, 1 and 2 that selectName returns and that
     * fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "cancel")

    /**
     * One Boolean adapter serves both success and cancel.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "success"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "error"
    )

    override fun fromJson(reader: JsonReader): SubscribeResult {
        var success: Boolean? = null
        var error: String? = null
        var cancel: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success throws unexpectedNull. A missing key is only
                // caught after the loop.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )
                // error accepts null or absence; a repeated key keeps the last value.
                1 -> error = stringAdapter.fromJson(reader)
                2 -> cancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cancel", "cancel", reader
                )
                -1 -> {
                    // Unknown keys (index -1) have both name and value skipped, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty is thrown for
        // success or cancel.
        return SubscribeResult(
            success = success ?: throw Util.missingProperty(
                "success", "success",
                reader
            ),
            error = error,
            cancel = cancel ?: throw Util.missingProperty(
                "cancel", "cancel",
                reader
            )
        )
    }

    /**
     * Null is rejected here; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscribeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("cancel")
        booleanAdapter.toJson(writer, value_.cancel)
        writer.endObject()
    }

    /**
     * The capacity 37 equals the length of "GeneratedJsonAdapter(" (21) plus "SubscribeResult"
     * (15) plus ")" (1).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SubscribeResult").append(')')
    }
}
