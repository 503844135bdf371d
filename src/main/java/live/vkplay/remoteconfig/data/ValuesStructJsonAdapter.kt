/*
 * Converts JSON objects to and from ValuesStruct<T> with Moshi, where T is the single type passed
 * to the constructor. Three keys hold optional maps from string to T, and three hold required T
 * values. fromJson reads the keys in any order through one Options table, and toJson writes all
 * six keys in a fixed order. The map adapter and the value adapter are built once, and each serves
 * three fields.
 */
package live.vkplay.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import live.sollevel.remoteconfig.data.ValuesStruct

/**
 * Takes the Moshi instance and the type arguments of ValuesStruct; types[0] is T and feeds both
 * delegate adapters.
 */
class ValuesStructJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ValuesStruct<T>>() {

    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * these strings changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "app_values",
        "sdk_values", "tv_values", "app_value", "sdk_value", "tv_value"
    )

    /**
     * Delegate for Map<String, T>, used for all three *_values keys.
     */
    private val appValuesListAdapter: JsonAdapter<Map<String, T>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, types[0]),
            emptySet(),
            "appValuesList"
        )
    private val appValueAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "appValue")

    override fun toString(): String = "GeneratedJsonAdapter(ValuesStruct)"

    override fun fromJson(reader: JsonReader): ValuesStruct<T> {

        var appValues: Map<String, T>? = null
        var sdkValues: Map<String, T>? = null
        var tvValues: Map<String, T>? = null
        var appValue: T? = null
        var sdkValue: T? = null
        var tvValue: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped along with their values; a repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> appValues = appValuesListAdapter.fromJson(reader)
                1 -> sdkValues = appValuesListAdapter.fromJson(reader)
                2 -> tvValues = appValuesListAdapter.fromJson(reader)
                // An explicit JSON null for a required value fails here, while a missing key is
                // only caught after endObject.
                3 -> appValue = appValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appValue", "app_value", reader)

                4 -> sdkValue = appValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sdkValue", "sdk_value", reader)

                5 -> tvValue = appValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tvValue", "tv_value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The maps may stay null, but all three single values must be present; for example
        // {"app_value":1,"sdk_value":2,"tv_value":3} with T = Int yields three null maps and
        // values 1, 2 and 3.
        if (appValue == null) {
            throw Util.missingProperty("appValue", "app_value", reader)
        }

        if (sdkValue == null) {
            throw Util.missingProperty("sdkValue", "sdk_value", reader)
        }

        if (tvValue == null) {
            throw Util.missingProperty("tvValue", "tv_value", reader)
        }

        return ValuesStruct(
            appValuesList = appValues,
            sdkValuesList = sdkValues,
            tvValuesList = tvValues,
            appValue = appValue,
            sdkValue = sdkValue,
            tvValue = tvValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValuesStruct<T>?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including the map keys, so the output always has these six names
        // in this order.
        writer.beginObject()
        writer.name("app_values")
        appValuesListAdapter.toJson(writer, value_.appValuesList)

        writer.name("sdk_values")
        appValuesListAdapter.toJson(writer, value_.sdkValuesList)

        writer.name("tv_values")
        appValuesListAdapter.toJson(writer, value_.tvValuesList)

        writer.name("app_value")
        appValueAdapter.toJson(writer, value_.appValue)

        writer.name("sdk_value")
        appValueAdapter.toJson(writer, value_.sdkValue)

        writer.name("tv_value")
        appValueAdapter.toJson(writer, value_.tvValue)

        writer.endObject()
    }
}
