/*
 * Reads and writes the boxes group of Features, whose only setting is marketUrl, a
 * ValuesStruct<String>. Unknown keys are skipped, a missing key yields null, and writing a null
 * Boxes throws unless the adapter is wrapped with nullSafe().
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_BoxesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.Boxes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("marketUrl")

    /**
     * String needs no object-type conversion, unlike Int in the auth adapter, so
     * String::class.java serves directly as the type argument.
     */
    private val marketUrlAdapter: JsonAdapter<ValuesStruct<String>> =
        moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, String::class.java),
            emptySet(), "marketUrl")

    override fun fromJson(reader: JsonReader): Features.Boxes {
        reader.beginObject()
        var marketUrl: ValuesStruct<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> marketUrl = marketUrlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Features.Boxes(
            marketUrl = marketUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: Features.Boxes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketUrl")
        marketUrlAdapter.toJson(writer, value_.marketUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 counts 21 prefix characters, 14 for Features.Boxes and 1 for the closing parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("Features.Boxes")
            append(')')
        }
    }
}
