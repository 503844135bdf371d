/*
 * Maps ViewsResponseDto to and from a JSON object holding a "views" array. Each element of the
 * array is parsed by whatever adapter Moshi supplies for ViewDto, through a List adapter built
 * once at construction.
 */
package live.sollevel.models.data.historyviews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ViewsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViewsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("views")

    /**
     * The parameterized type makes Moshi build a list adapter that parses each element as ViewDto
     * instead of as an untyped map.
     */
    private val viewsAdapter: JsonAdapter<List<ViewDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ViewDto::class.java
            ), emptySet(), "views"
        )

    override fun fromJson(reader: JsonReader): ViewsResponseDto {
        var views: List<ViewDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted, but a null value for "views"
                // is rejected.
                0 -> views = viewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "views",
                    "views",
                    reader
                )

                -1 -> {
                    // Unrecognised keys beside "views" are dropped without being read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The "views" key is required. For example, {"other":1} skips "other" and then fails here.
        return ViewsResponseDto(
            views = views ?: throw Util.missingProperty("views", "views", reader)
        )
    }

    /**
     * The whole list is written under the one key by the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ViewsResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        viewsAdapter.toJson(writer, value_.views)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ViewsResponseDto)"
}
