/*
 * Converts JSON objects to MomentDto and back with Moshi. The constructor fetches one adapter per
 * distinct value type from the given Moshi instance. fromJson reads keys in any order, routes each
 * through the name table to its adapter and holds the result in a local. Only after the object
 * closes does it check that every required field arrived and build the DTO. id, author, title,
 * previewUrl, count, duration and createdAt are required and reject explicit null. category,
 * titleData, data and isLiked accept absence and null alike. toJson writes all eleven keys in
 * declaration order.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.data.user.BaseUserDto

class MomentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MomentDto>() {
    /**
     * Each name's position is the index selectName returns and the when in fromJson matches on,
     * from 0 for "id" up to 10 for "createdAt". Inserting a name in the middle shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "category",
            "author",
            "title",
            "titleData",
            "previewUrl",
            "count",
            "duration",
            "data",
            "isLiked",
            "createdAt",
        )

    /**
     * This one String adapter serves id, title and previewUrl, and the "id" label does not limit
     * it to that field.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val categoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(
            Category::class.java,
            emptySet(),
            "category",
        )

    private val authorAdapter: JsonAdapter<BaseUserDto?> =
        moshi.adapter(
            BaseUserDto::class.java,
            emptySet(),
            "author",
        )

    /**
     * Types.newParameterizedType builds the List<TextBlockDto> type, so Moshi returns a list
     * adapter that handles each element with TextBlockDto's adapter.
     */
    private val titleDataAdapter: JsonAdapter<List<TextBlockDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TextBlockDto::class.java),
            emptySet(),
            "titleData",
        )

    private val countAdapter: JsonAdapter<MomentCountDto?> =
        moshi.adapter(
            MomentCountDto::class.java,
            emptySet(),
            "count",
        )

    /**
     * This adapter is shared by duration and createdAt.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "duration",
        )

    /**
     * The playback list is built the same way as titleData, with PlaybackDataDto elements.
     */
    private val dataAdapter: JsonAdapter<List<PlaybackDataDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlaybackDataDto::class.java),
            emptySet(),
            "data",
        )

    private val isLikedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isLiked",
        )

    /**
     * Every local starts null. After the loop, null means the key never appeared or, for optional
     * fields, arrived as JSON null.
     */
    override fun fromJson(reader: JsonReader): MomentDto {
        var id: String? = null
        var category: Category? = null
        var author: BaseUserDto? = null
        var title: String? = null
        var titleData: List<TextBlockDto>? = null
        var previewUrl: String? = null
        var count: MomentCountDto? = null
        var duration: Long? = null
        var data: List<PlaybackDataDto>? = null
        var isLiked: Boolean? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "id": null throws here, naming the field and the reader's path,
                // without waiting for the end of the object.
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                // An absent category and a null category give the same result. A repeated key
                // overwrites, so the last value wins.
                1 -> category = categoryAdapter.fromJson(reader)
                2 ->
                    author =
                        authorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "author",
                                "author",
                                reader,
                            )
                3 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                4 -> titleData = titleDataAdapter.fromJson(reader)
                5 ->
                    previewUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "previewUrl",
                                "previewUrl",
                                reader,
                            )
                6 ->
                    count =
                        countAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "count",
                                "count",
                                reader,
                            )
                7 ->
                    duration =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "duration",
                                "duration",
                                reader,
                            )
                8 -> data = dataAdapter.fromJson(reader)
                // isLiked uses the boxed Boolean type, so a JSON null is stored as null rather
                // than rejected.
                9 -> isLiked = isLikedAdapter.fromJson(reader)
                10 ->
                    createdAt =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "createdAt",
                                "createdAt",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so unknown structured
                    // values are passed over too.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in parameter order, so an object missing several fields reports
        // the first of them. Example: {"id":"a"} passes the id check and then throws
        // missingProperty for author.
        return MomentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category,
            author = author ?: throw Util.missingProperty("author", "author", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleData = titleData,
            previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            data = data,
            isLiked = isLiked,
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MomentDto?,
    ) {
        // A null DTO is refused outright, so callers that may hold null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("category")
        // A null category is handed to its adapter as is. How it appears in the output is left to
        // that adapter and the writer's null settings.
        categoryAdapter.toJson(writer, value_.category)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value_.titleData)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("duration")
        // duration and createdAt both go through the one shared long adapter.
        longAdapter.toJson(writer, value_.duration)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("isLiked")
        isLikedAdapter.toJson(writer, value_.isLiked)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * A capacity of 31 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 9 for
     * "MomentDto" and 1 for ")".
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("MomentDto").append(')') }
}
