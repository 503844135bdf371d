/*
 * Converts SearchCategoriesResponse to and from a JSON object with "data" and "extra" keys. Both
 * properties are nullable and have no defaults. So fromJson assigns whatever the nested adapters
 * return, skips unknown names, and calls the constructor directly with no mask or missing-key
 * check.
 */
package live.sollevel.models.data.v8.search.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import live.sollevel.models.data.search.SearchExtra

class SearchCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCategoriesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra")

    /**
     * The nested adapter comes from Moshi, so the "data" object is parsed by the
     * SearchCategoriesDataDto adapter, and its required-list rule still applies inside it.
     */
    private val dataAdapter: JsonAdapter<SearchCategoriesDataDto?> = moshi.adapter(SearchCategoriesDataDto::class.java,
            emptySet(), "data")

    private val extraAdapter: JsonAdapter<SearchExtra?> = moshi.adapter(SearchExtra::class.java, emptySet(), "extra")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchCategoriesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCategoriesResponse {
        reader.beginObject()
        var data0: SearchCategoriesDataDto? = null
        var extra1: SearchExtra? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data0 = dataAdapter.fromJson(reader)
                1 -> extra1 = extraAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // An absent key and an explicit JSON null give the same result: a null property.
        return SearchCategoriesResponse(
            data = data0,
            extra = extra1
        )
    }

    /**
     * Both keys are written on every call, "data" then "extra", whether or not their values are
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchCategoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("extra")
        extraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
