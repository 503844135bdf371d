/*
 * Reads and writes an ActorResponse as a JSON object with two members, "data" and "refs". The
 * value of each member is handed to the Moshi adapter for its nested type. fromJson scans the
 * object's names once, fills two nullable locals and builds the response only after the closing
 * brace, so both members are required and neither may be JSON null. toJson writes both members in
 * a fixed order and rejects a null response.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActorResponse>() {
    /**
     * Positions in this table are the indexes selectName returns, so 0 must stay "data" and 1 must
     * stay "refs" to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
        "refs")

    private val dataAdapter: JsonAdapter<ActorResponse.Data> =
            moshi.adapter<ActorResponse.Data>(ActorResponse.Data::class.java, emptySet(),
            "data")

    private val refsAdapter: JsonAdapter<ActorResponse.Refs> =
            moshi.adapter<ActorResponse.Refs>(ActorResponse.Refs::class.java, emptySet(),
            "refs")

    override fun fromJson(reader: JsonReader): ActorResponse {
        var data: ActorResponse.Data? = null
        var refs: ActorResponse.Refs? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                1 -> refs = refsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("refs", "refs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A name that repeats overwrites the earlier value, so the last occurrence wins. An absent
        // member throws here, only after the whole object has been consumed.
        return ActorResponse(
            data = data ?: throw Util.missingProperty("data_",
                    "data", reader),
            refs = refs ?: throw Util.missingProperty("refs",
                    "refs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ActorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("refs")
        refsAdapter.toJson(writer, value.refs)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ActorResponse").append(')')
    }
}
