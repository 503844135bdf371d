/*
 * Reads and writes the auth group of Features, which holds a single authCancelDebounce setting of
 * type ValuesStruct<Int>. It follows the same key-matching and writing scheme as
 * FeaturesJsonAdapter, with one option at index 0.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Features_AuthSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features.AuthSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("authCancelDebounce")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because a generic type argument cannot be
     * the primitive int that Int::class.java would give, so the type built here is
     * ValuesStruct<Integer>.
     */
    private val authCancelDebounceAdapter: JsonAdapter<ValuesStruct<Int>> =
        moshi.adapter(Types.newParameterizedType(ValuesStruct::class.java, Int::class.javaObjectType),
            emptySet(), "authCancelDebounce")

    override fun fromJson(reader: JsonReader): Features.AuthSettings {
        reader.beginObject()
        var authCancelDebounce: ValuesStruct<Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An absent key leaves authCancelDebounce null rather than failing, since the
                // property is nullable.
                0 -> authCancelDebounce = authCancelDebounceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Features.AuthSettings(
            authCancelDebounce = authCancelDebounce
        )
    }

    override fun toJson(writer: JsonWriter, value_: Features.AuthSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authCancelDebounce")
        authCancelDebounceAdapter.toJson(writer, value_.authCancelDebounce)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is 21 for the prefix, 21 for Features.AuthSettings and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("Features.AuthSettings")
            append(')')
        }
    }
}
