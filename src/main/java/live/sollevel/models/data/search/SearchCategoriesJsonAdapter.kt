/*
 * Maps SearchCategories to a JSON object whose only recognized key is "searchStreamCategories",
 * which holds a list of Category values. The option table, the error messages and toJson all use
 * that JSON name, while the local variable uses the property name categories. Unknown keys are
 * skipped, and a null or missing list throws.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.category.Category

class SearchCategoriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchCategories>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchStreamCategories")

    /**
     * The parameterized List<Category> type lets Moshi supply the element adapter for Category.
     */
    private val categoriesAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

    override fun fromJson(reader: JsonReader): SearchCategories {
        var categories: List<Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Errors name both the property and the JSON key, so a failing response can be
                // traced to searchStreamCategories.
                0 ->
                    categories = categoriesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("categories", "searchStreamCategories", reader)
            }
        }
        reader.endObject()
        return SearchCategories(
            categories ?: throw missingProperty("categories", "searchStreamCategories", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchCategories?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchStreamCategories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchCategories)"
}
