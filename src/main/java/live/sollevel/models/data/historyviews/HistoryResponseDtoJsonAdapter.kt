/*
 * Reads and writes HistoryResponseDto as a JSON object with one field, "views", and hands the list
 * itself to the Moshi adapter for List<ViewDto>. fromJson walks the object's names, keeps the last
 * "views" value it sees, and skips every other name together with its value.
 */
package live.sollevel.models.data.historyviews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistoryResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("views")

    private val viewsAdapter: JsonAdapter<List<ViewDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ViewDto::class.java),
        emptySet(),
        "views"
    )

    override fun toString(): String = "GeneratedJsonAdapter(HistoryResponseDto)"

    override fun fromJson(reader: JsonReader): HistoryResponseDto {
        reader.beginObject()
        var views: List<ViewDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "views" fails at once instead of leaving the field
                // unset.
                0 -> views = viewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object with no "views" name fails here, so an empty object is
        // rejected.
        return HistoryResponseDto(views = views ?: throw Util.missingProperty("views", "views", reader))
    }

    override fun toJson(writer: JsonWriter, value: HistoryResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("views")
        viewsAdapter.toJson(writer, value.views)
        writer.endObject()
    }
}
