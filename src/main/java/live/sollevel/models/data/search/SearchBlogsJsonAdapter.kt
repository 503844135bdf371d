/*
 * Reads and writes SearchBlogs as an object with a single required "searchBlogs" array of
 * StreamBlog items. fromJson loops over the object's names, hands the matching value to a list
 * adapter and skips the rest. The result is built after endObject, where an absent key raises
 * missingProperty.
 */
package live.sollevel.models.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.stream.StreamBlog

class SearchBlogsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchBlogs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchBlogs")

    private val searchBlogsAdapter: JsonAdapter<List<StreamBlog>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StreamBlog::class.java), emptySet(), "searchBlogs")

    override fun fromJson(reader: JsonReader): SearchBlogs {
        var searchBlogs: List<StreamBlog>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "searchBlogs", while -1 covers any other key, so extra fields in a
            // response are ignored rather than failing.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here with unexpectedNull, unlike an absent key, which is
                // reported after the loop. An empty array yields an empty list.
                0 ->
                    searchBlogs = searchBlogsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("searchBlogs", "searchBlogs", reader)
            }
        }
        reader.endObject()
        return SearchBlogs(
            searchBlogs ?: throw missingProperty("searchBlogs", "searchBlogs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchBlogs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchBlogs")
        searchBlogsAdapter.toJson(writer, value.searchBlogs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchBlogs)"
}
