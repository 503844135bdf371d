/*
 * Adapter for PublicVideoStream.SearchResponse, which pairs a required data of type SearchBlogs
 * with an extra of type SearchExtra that may be defaulted. Both nested objects are handed to the
 * adapters Moshi supplies for those types, so one response parse runs the SearchBlogs and
 * SearchExtra parsing for its parts. The mask0 check then picks between the direct constructor and
 * the cached defaults constructor.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PublicVideoStream_SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.SearchResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data",
        "extra")

    val dataAdapter: JsonAdapter<PublicVideoStream.SearchBlogs> = moshi.adapter(PublicVideoStream.SearchBlogs::class.java, emptySet(), "data")

    val extraAdapter: JsonAdapter<PublicVideoStream.SearchExtra> = moshi.adapter(PublicVideoStream.SearchExtra::class.java, emptySet(),
        "extra")

    /**
     * Looked up on the first response that lacks extra, then reused.
     */
    @Volatile
    var cachedConstructor: Constructor<PublicVideoStream.SearchResponse>? = null

    override fun toString(): String {
        return buildString(54) { append("GeneratedJsonAdapter(PublicVideoStream.SearchResponse)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.SearchResponse {
        var data: PublicVideoStream.SearchBlogs? = null
        var extra: PublicVideoStream.SearchExtra? = null
        // Only bit 1 is used, for extra. data is required and never clears a bit.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    // Null data fails here. Missing data fails after the loop, on whichever
                    // construction path runs.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    extra = this.extraAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"data": {...}} without extra keeps mask0 at -1 and goes to the reflective
        // constructor. Adding "extra": null clears bit 1, giving -3, and passes null straight to
        // the constructor.
        if (mask0 == -3) {
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            }
            return PublicVideoStream.SearchResponse(
                data = data,
                extra = extra
            )
        }

        // Absent properties with defaults go through the synthetic defaults constructor
        val constructor = this.cachedConstructor ?: PublicVideoStream.SearchResponse::class.java.getDeclaredConstructor(PublicVideoStream.SearchBlogs::class.java,
                PublicVideoStream.SearchExtra::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        return constructor.newInstance(
            data ?: throw Util.missingProperty("data_", "data", reader),
            extra,
            mask0,
            null)
    }

    /**
     * data is written first, then extra, each through its nested adapter.
     */
    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.SearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("extra")
        this.extraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
