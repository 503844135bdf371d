/*
 * Reads and writes SearchCategoriesDataDto as an object whose "streamCategories" key maps to the
 * categories property. The class has no defaults, so the adapter needs no mask or cached
 * constructor. fromJson keeps the last list seen and builds the DTO directly. It throws when the
 * key is missing or null.
 */
package live.sollevel.models.data.v8.search.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import live.sollevel.models.data.v8.category.CategoryDto

class SearchCategoriesDataDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchCategoriesDataDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("streamCategories")

    /**
     * CategoryDto is passed as the element type of a parameterized List, so Moshi supplies a list
     * adapter for that element type.
     */
    private val categoriesAdapter: JsonAdapter<List<CategoryDto>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CategoryDto::class.java), emptySet(), "categories")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SearchCategoriesDataDto").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchCategoriesDataDto {
        reader.beginObject()
        var categories0: List<CategoryDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here. The error names the Kotlin property first and the
                // JSON key second.
                0 -> categories0 = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
                        "streamCategories", reader)
            }
        }
        reader.endObject()

        // An absent key leaves categories0 null and fails here. An empty array is accepted.
        return SearchCategoriesDataDto(
            categories = categories0 ?: throw Util.missingProperty("categories", "streamCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchCategoriesDataDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamCategories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
