/*
 * Converts SearchCategoriesData to and from a JSON object with required "data" and "extra" keys.
 * Each value goes to its own adapter from Moshi, so SearchCategories and SearchExtra are decoded
 * inside this loop. Keys may arrive in any order; the two locals hold partial results until
 * endObject.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchCategoriesDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchCategoriesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra")

    private val dataAdapter: JsonAdapter<SearchCategories> =
        moshi.adapter(SearchCategories::class.java, emptySet(), "data")

    private val extraAdapter: JsonAdapter<SearchExtra> =
        moshi.adapter(SearchExtra::class.java, emptySet(), "extra")

    override fun fromJson(reader: JsonReader): SearchCategoriesData {
        var dataValue: SearchCategories? = null
        var extraValue: SearchExtra? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option indexes follow the order given to Options.of: 0 is "data" and 1 is "extra".
            // Reordering that list without changing these branches would swap the fields.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    dataValue = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)

                1 ->
                    extraValue = extraAdapter.fromJson(reader)
                    ?: throw unexpectedNull("extra", "extra", reader)
            }
        }
        reader.endObject()
        // Checks run in argument order, so if both keys are absent, the error names only data.
        return SearchCategoriesData(
            dataValue ?: throw missingProperty("data_", "data", reader),
            extraValue ?: throw missingProperty("extra", "extra", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchCategoriesData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes data before extra whatever order the keys had when read.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("extra")
        extraAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchCategoriesData)"
}
