/*
 * Converts a RequestDto to and from a JSON object whose only known key is state. fromJson skips
 * every other key and fails unless state appears with a non-null string. toJson writes just that
 * key.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "state")
    
    override fun fromJson(reader: JsonReader): RequestDto {
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName can return only 0 or -1 here, because options holds a single name.
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches this point with state still null, so this throws.
        return RequestDto(state ?: throw Util.missingProperty("state", "state", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: RequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 32 counts 21 prefix characters, 10 for RequestDto and 1 for the parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("RequestDto")
            append(')')
        }
    }
}
