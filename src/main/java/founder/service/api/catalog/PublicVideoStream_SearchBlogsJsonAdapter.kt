/*
 * Reads and writes PublicVideoStream.SearchBlogs, an object with the single required key
 * searchBlogs that holds a list of StreamBlog. The list adapter is requested for the parameterized
 * type List<StreamBlog>, so each element is parsed by the StreamBlog adapter Moshi supplies.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublicVideoStream_SearchBlogsJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.SearchBlogs>() {
    val options: JsonReader.Options = JsonReader.Options.of("searchBlogs")

    val searchBlogsAdapter: JsonAdapter<List<PublicVideoStream.StreamBlog>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        PublicVideoStream.StreamBlog::class.java), emptySet(), "searchBlogs")

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(PublicVideoStream.SearchBlogs)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.SearchBlogs {
        var searchBlogs: List<PublicVideoStream.StreamBlog>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    searchBlogs = this.searchBlogsAdapter.fromJson(reader)
                    // A JSON null fails here as an unexpected null; an empty array is accepted.
                    if (searchBlogs == null) {
                        throw Util.unexpectedNull("searchBlogs", "searchBlogs", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The only property has no default, so no mask or defaults constructor is needed. An
        // object without searchBlogs fails as a missing property.
        if (searchBlogs == null) {
            throw Util.missingProperty("searchBlogs", "searchBlogs", reader)
        }
        return PublicVideoStream.SearchBlogs(searchBlogs)
    }

    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.SearchBlogs?) {
        // Null input throws; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchBlogs")
        this.searchBlogsAdapter.toJson(writer, value_.searchBlogs)
        writer.endObject()
    }
}
