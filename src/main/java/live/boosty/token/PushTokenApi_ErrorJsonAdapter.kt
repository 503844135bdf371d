/*
 * A Moshi adapter that reads and writes PushTokenApi.Error as a JSON object with one "error" key.
 * fromJson walks the names in the object and keeps only that key; toJson writes the key back
 * inside an object.
 */
package live.boosty.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushTokenApi_ErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushTokenApi.Error>() {

    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "error"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"PushTokenApi.Error"})"

    override fun fromJson(reader: JsonReader): PushTokenApi.Error {
        // beginObject throws unless the next token opens an object, so a bare string or array body
        // fails here.
        reader.beginObject()
        var error: String? = null

        while (reader.hasNext()) {
            // selectName matches the name against options: 0 means "error", and -1 means any other
            // name, which is skipped together with its value. A missing key leaves error null, and
            // if the key repeats, the last value wins.
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> error = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PushTokenApi.Error(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: PushTokenApi.Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
