/*
 * Reads and writes DashboardResult as a JSON object with one known key, data. The data value is
 * delegated to the DashboardResults adapter from Moshi, and any other key is skipped with its
 * value.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<DashboardResults> =
        moshi.adapter(DashboardResults::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): DashboardResult {
        reader.beginObject()
        var data: DashboardResults? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property data_ and the JSON key data. An explicit null fails
                // here, while an absent key fails only after endObject.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DashboardResult(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DashboardResult?) {
        // A null value is refused outright, so a caller writing nullable results must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardResult)"
}
