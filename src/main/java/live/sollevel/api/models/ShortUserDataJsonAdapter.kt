/*
 * Converts ShortUserData to and from a JSON object whose flags key holds an object that maps
 * string names to booleans. The constructor builds a parameterized Map adapter once. fromJson
 * skips other keys and requires flags to be present and non-null, while toJson writes flags back
 * through the same adapter.
 */
package live.sollevel.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShortUserDataJsonAdapter : JsonAdapter<ShortUserData> {
    val mapAdapter: JsonAdapter<Map<String, Boolean>?>
    val options: JsonReader.Options

    constructor(moshi: Moshi) : super() {
        options = JsonReader.Options.of("flags")
        // The map type is parameterized so Moshi reads keys as strings and values with its Boolean
        // adapter rather than as untyped values.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType)
        mapAdapter = moshi.adapter(type, emptySet(), "flags")
    }

    override fun fromJson(reader: JsonReader): ShortUserData {
        var flags: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val minIndex = reader.selectName(options)
            if (minIndex == -1) {
                // Unknown name: skip it together with its value
                reader.skipName()
                reader.skipValue()
            } else if (minIndex == 0) {
                flags = mapAdapter.fromJson(reader)
                if (flags == null) {
                    throw Util.unexpectedNull("flags", "flags", reader)
                }
            }
        }
        reader.endObject()
        // For {"flags":{"beta":true},"x":1} the unknown key x is skipped and this returns
        // ShortUserData with one flag, beta, set to true.
        if (flags != null) {
            return ShortUserData(flags)
        } else {
            throw Util.missingProperty("flags", "flags", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShortUserData?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("flags")
            mapAdapter.toJson(writer, value_.flags)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShortUserData)"
    }
}
