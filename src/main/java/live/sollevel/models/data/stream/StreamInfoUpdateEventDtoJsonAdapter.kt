/*
 * Converts StreamInfoUpdateEventDto to and from a JSON object with the keys title, titleData,
 * category and daNick. fromJson keeps each field in a nullable local, matches keys by their
 * position in options, and skips names it does not know. It checks nulls per field as values
 * arrive, then checks for missing required fields after the object closes. title, titleData and
 * daNick are required and non-null, while category is optional. toJson writes all four keys in
 * declaration order, whatever order the input had.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.textblock.TextBlockDto

class StreamInfoUpdateEventDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamInfoUpdateEventDto>() {
    /**
     * Positions map 0 to title, 1 to titleData, 2 to category and 3 to daNick, matching the when
     * branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title", "titleData", "category", "daNick")

    /**
     * One String adapter serves both title and daNick, since both are plain strings with no
     * qualifier annotations.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Types.newParameterizedType builds List<TextBlockDto>, so Moshi supplies a list adapter that
     * decodes each element as a TextBlockDto.
     */
    val titleDataAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, TextBlockDto::class.java), emptySet(), "titleData")
    val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "category")

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("StreamInfoUpdateEventDto").append(')') }

    override fun fromJson(reader: JsonReader): StreamInfoUpdateEventDto {
        var title: String? = null
        var titleData: List<TextBlockDto>? = null
        var category: Category? = null
        var daNick: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their full values are skipped, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null for a required string fails here with the field name and
                    // reader path.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    titleData = titleDataAdapter.fromJson(reader)
                    if (titleData == null) {
                        throw Util.unexpectedNull("titleData", "titleData", reader)
                    }
                }
                2 -> {
                    // No null check here: an explicit null and an absent key both leave category
                    // null and cannot be told apart.
                    category = categoryAdapter.fromJson(reader)
                }
                3 -> {
                    daNick = stringAdapter.fromJson(reader)
                    if (daNick == null) {
                        throw Util.unexpectedNull("daNick", "daNick", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing required fields are checked in the order title, titleData, daNick, so title is
        // reported first when several are missing.
        return StreamInfoUpdateEventDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleData = titleData ?: throw Util.missingProperty("titleData", "titleData", reader),
            category = category,
            daNick = daNick ?: throw Util.missingProperty("daNick", "daNick", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamInfoUpdateEventDto?) {
        // A null root value is refused; callers must wrap this adapter with nullSafe to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value.titleData)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("daNick")
        stringAdapter.toJson(writer, value.daNick)
        writer.endObject()
    }
}
