/*
 * Reads and writes WebSocket as a JSON object with the keys info, infoPrivate and infoLimited.
 * fromJson gathers values into nullable locals while it scans the keys and skips unknown ones, and
 * after the closing brace it requires only info. toJson writes all three keys in that order, using
 * the same three delegate adapters.
 */
package live.sollevel.models.domain.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import live.sollevel.models.data.centrifuge.PrivateToken

class WebSocketJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocket>() {

    /**
     * The indices 0, 1 and 2 follow this order and must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("info", "infoPrivate", "infoLimited")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "info")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "infoPrivate")

    private val privateTokenAdapter: JsonAdapter<PrivateToken?> =
        moshi.adapter(PrivateToken::class.java, emptySet(), "infoLimited")

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(WebSocket)") }

    override fun fromJson(reader: JsonReader): WebSocket {
        reader.beginObject()
        var info: String? = null
        var infoPrivate: String? = null
        var infoLimited: PrivateToken? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for info fails here through unexpectedNull; only an absent key
                // reaches the missingProperty check further down.
                0 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "info", "info", reader
                )

                1 -> infoPrivate = nullableStringAdapter.fromJson(reader)
                // infoPrivate and infoLimited accept null or absence and are passed through
                // unchanged; when a key repeats, its last value is kept.
                2 -> infoLimited = privateTokenAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The elvis throw runs after endObject, so the whole object is consumed before a missing
        // info is reported.
        return WebSocket(
            info = info ?: throw Util.missingProperty("info", "info", reader),
            infoPrivate = infoPrivate,
            infoLimited = infoLimited
        )
    }

    /**
     * A null WebSocket is rejected outright; writing a nullable value needs the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: WebSocket?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("infoPrivate")
        nullableStringAdapter.toJson(writer, value.infoPrivate)
        writer.name("infoLimited")
        privateTokenAdapter.toJson(writer, value.infoLimited)
        writer.endObject()
    }
}
