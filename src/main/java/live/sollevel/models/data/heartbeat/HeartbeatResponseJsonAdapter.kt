/*
 * Converts HeartbeatResponse to and from a JSON object with one key, "nextRequestInterval".
 * fromJson reads the object's keys into a local variable and builds the response only once the
 * object is closed. toJson writes the same single key back. Both directions use one Int adapter
 * obtained from the Moshi instance at construction.
 */
package live.sollevel.models.data.heartbeat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeartbeatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeartbeatResponse>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nextRequestInterval")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "nextRequestInterval")

    override fun fromJson(reader: JsonReader): HeartbeatResponse {
        // If the key appears more than once, each later value overwrites the earlier one.
        var nextRequestInterval: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, separately from a key that is absent.
                0 -> nextRequestInterval = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nextRequestInterval",
                        "nextRequestInterval",
                        reader
                    )

                -1 -> {
                    // A return of -1 means an unknown key that has not been consumed yet, so its
                    // name is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fails when the key never appeared. For example, {} reaches this point with
        // nextRequestInterval still null.
        return HeartbeatResponse(
            nextRequestInterval = nextRequestInterval
                ?: throw Util.missingProperty(
                    "nextRequestInterval",
                    "nextRequestInterval",
                    reader
                )
        )
    }

    /**
     * A null value is refused here. Callers that need to write null must use a null-safe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: HeartbeatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextRequestInterval")
        intAdapter.toJson(writer, value_.nextRequestInterval)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HeartbeatResponse)"
}
