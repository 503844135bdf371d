/*
 * Reads and writes SearchResponse as a JSON object with the keys data and extra, delegating each
 * value to the Moshi adapters for SearchBlogs and SearchExtra. data is mandatory: a JSON null for
 * it or its absence raises an error. Only extra has a default, so the mask tracks just that key.
 * When extra is absent, construction goes through a cached reflective constructor.
 */
package live.sollevel.models.data.search

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {

    private val `options`: JsonReader.Options = JsonReader.Options.of("data", "extra")

    private val searchBlogsAdapter: JsonAdapter<SearchBlogs> = moshi.adapter(SearchBlogs::class.java,
            emptySet(), "data")

    private val searchExtraAdapter: JsonAdapter<SearchExtra?> =
        moshi.adapter(SearchExtra::class.java, emptySet(), "extra")

    @Volatile
    private var constructorRef: Constructor<SearchResponse>? = null

    override fun fromJson(reader: JsonReader): SearchResponse {
        var data: SearchBlogs? = null
        var extra: SearchExtra? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            	// No mask bit is cleared for data because it has no default; a null result is
            	// rejected at once.
            	0 -> data = searchBlogsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
            	1 -> {
                    extra = searchExtraAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, meaning extra was present. For {"data":{...}} the mask
        // stays -1, the reflective constructor runs, and extra takes its default null; bit 0 is
        // ignored because data declares no default.
        return if (mask0 == -3) {
            SearchResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                extra = extra
            )
        } else {
            // The lookup is cached after first use, so later reads without extra skip reflection.
            val localConstructor = constructorRef ?:
                    SearchResponse::class.java.getDeclaredConstructor(SearchBlogs::class.java,
                    SearchExtra::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                extra,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        searchBlogsAdapter.toJson(writer, value.data)

        writer.name("extra")
        searchExtraAdapter.toJson(writer, value.extra)

        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix and opening parenthesis, 14 for SearchResponse, 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("SearchResponse").append(')')
    }
}
