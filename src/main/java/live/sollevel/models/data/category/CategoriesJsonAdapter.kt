/*
 * Reads and writes the Categories wrapper with Moshi. The single "categories" key is matched by
 * its position in options, and its array goes to a list adapter taken from the Moshi instance,
 * which uses Category's own adapter for each element. Unknown keys are skipped, and the key must
 * be present and non-null.
 */
package live.sollevel.models.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<Categories>() {

    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    /**
     * Built from a parameterized List<Category> type so that Moshi converts each element with the
     * Category adapter.
     */
    private val listAdapter: JsonAdapter<List<Category>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Category::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): Categories {
        var result0: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("categories", "categories", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws here, while an explicit JSON null has already thrown inside the
        // loop.
        return Categories(result0 ?: throw Util.missingProperty("categories", "categories", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Categories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Categories)"

}
