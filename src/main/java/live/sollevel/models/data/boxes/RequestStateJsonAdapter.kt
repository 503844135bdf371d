/*
 * Reads and writes RequestState as a JSON object with one optional state key, decoding its value
 * through Moshi's String adapter.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestStateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RequestState>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val stateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "state",
    )

    /**
     * Nothing here is required: a missing key, a null value or an empty object all yield
     * RequestState(null), unknown keys are skipped, and a repeated state key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): RequestState {
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = stateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RequestState(
            state = state,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RequestState?,
    ) {
        // Rejects a null RequestState instead of writing JSON null for it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(
            writer,
            value_.state,
        )
        writer.endObject()
    }

    /**
     * Capacity 34 is the result's exact length: 21 characters, then 12 for "RequestState", then 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RequestState").append(')')
    }
}
