/*
 * Reads and writes a RecordDto as one flat JSON object of sixteen keys. Each value goes to a Moshi
 * adapter that is fetched once at construction. fromJson accepts the keys in any order and stores
 * each in a local. A key backed by a non-null property fails at once on an explicit JSON null and
 * fails after the object ends if it is absent, while the six nullable keys accept both. toJson
 * emits all sixteen keys in one fixed order, whatever order the input had.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.accessRestriction.AccessRestrictionsDto
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.blog.Blog
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.stream.PlaybackDataDto
import live.sollevel.models.data.textblock.TextBlockDto

class RecordDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordDto>() {
    /**
     * The index of each name is the branch number in fromJson's when, so inserting or reordering a
     * name here requires renumbering every branch to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "category", "blog", "title", "titleData", "previewUrl",
        "count", "startTime", "duration", "data", "isLiked", "timeCode",
        "accessRestrictions", "subscriptionLevel", "createdAt", "processState"
    )
    /**
     * One String adapter serves id, title, previewUrl and processState; the last argument only
     * names a property for Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Typed as nullable, so a JSON null for "category" is stored as null instead of failing.
     */
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java, emptySet(), "category")
    private val blogAdapter: JsonAdapter<Blog> = moshi.adapter(Blog::class.java, emptySet(), "blog")
    private val nullableListOfTextBlockDtoAdapter: JsonAdapter<List<TextBlockDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TextBlockDto::class.java),
            emptySet(), "titleData")
    private val recordCountDtoAdapter: JsonAdapter<RecordCountDto> =
        moshi.adapter(RecordCountDto::class.java, emptySet(), "count")
    /**
     * Shared by startTime, duration and createdAt, all three of which are required.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "startTime")
    private val nullableListOfPlaybackDataDtoAdapter: JsonAdapter<List<PlaybackDataDto>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PlaybackDataDto::class.java),
            emptySet(), "data")
    /**
     * javaObjectType asks for the boxed Boolean, so an explicit JSON null reads as null; timeCode
     * below uses the boxed Long for the same reason.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeCode")
    private val accessRestrictionsDtoAdapter: JsonAdapter<AccessRestrictionsDto> =
        moshi.adapter(AccessRestrictionsDto::class.java, emptySet(), "accessRestrictions")
    /**
     * This serves the JSON key "subscriptionLevel", which maps to the property
     * subscriptionLevelRecord.
     */
    private val subscriptionLevelForContentAdapter: JsonAdapter<SubscriptionLevelForContent?> =
        moshi.adapter(
            SubscriptionLevelForContent::class.java,
            emptySet(), "subscriptionLevelRecord")
    /**
     * The capacity 31 matches the text built: 21 characters for the prefix, 9 for "RecordDto" and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RecordDto")
        append(')')
    }
    /**
     * The reader must be positioned at the start of an object. The method consumes that object
     * through its closing brace and returns a RecordDto or throws.
     */
    override fun fromJson(reader: JsonReader): RecordDto {
        reader.beginObject()
        // Every local starts as null so that the checks after the loop can tell a missing key from
        // one that was read.
        var id: String? = null
        var category: Category? = null
        var blog: Blog? = null
        var title: String? = null
        var titleData: List<TextBlockDto>? = null
        var previewUrl: String? = null
        var count: RecordCountDto? = null
        var startTime: Long? = null
        var duration: Long? = null
        var data: List<PlaybackDataDto>? = null
        var isLiked: Boolean? = null
        var timeCode: Long? = null
        var accessRestrictionsDto: AccessRestrictionsDto? = null
        var subscriptionLevelForContent: SubscriptionLevelForContent? = null
        var createdAt: Long? = null
        var processState: String? = null
        while (reader.hasNext()) {
            // selectName matches the current key against options. -1 means no match, and a key
            // seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, nested objects included, are consumed so
                    // that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Example: {"id": null} fails right here with the key named in the error,
                    // before later keys are read.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    // Nullable keys have no check, so an explicit null and an absent key both
                    // leave the property null.
                    category = categoryAdapter.fromJson(reader)
                }
                2 -> {
                    blog = blogAdapter.fromJson(reader)
                    if (blog == null) {
                        throw Util.unexpectedNull("blog", "blog", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    titleData = nullableListOfTextBlockDtoAdapter.fromJson(reader)
                }
                5 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                    if (previewUrl == null) {
                        throw Util.unexpectedNull("previewUrl", "previewUrl", reader)
                    }
                }
                6 -> {
                    count = recordCountDtoAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                7 -> {
                    startTime = longAdapter.fromJson(reader)
                    if (startTime == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                }
                8 -> {
                    duration = longAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }
                9 -> {
                    data = nullableListOfPlaybackDataDtoAdapter.fromJson(reader)
                }
                10 -> {
                    isLiked = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    timeCode = nullableLongAdapter.fromJson(reader)
                }
                12 -> {
                    accessRestrictionsDto = accessRestrictionsDtoAdapter.fromJson(reader)
                    if (accessRestrictionsDto == null) {
                        throw Util.unexpectedNull(
                            "accessRestrictions",
                            "accessRestrictions", reader)
                    }
                }
                13 -> {
                    subscriptionLevelForContent = subscriptionLevelForContentAdapter.fromJson(reader)
                }
                14 -> {
                    createdAt = longAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                15 -> {
                    processState = stringAdapter.fromJson(reader)
                    if (processState == null) {
                        throw Util.unexpectedNull("processState", "processState", reader)
                    }
                }
            }
        }
        // endObject consumes the closing brace. Only after that do the ten required keys get
        // checked, in declaration order, so the error names the first missing one.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (blog == null) {
            throw Util.missingProperty("blog", "blog", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (previewUrl == null) {
            throw Util.missingProperty("previewUrl", "previewUrl", reader)
        }
        if (count == null) {
            throw Util.missingProperty("count", "count", reader)
        }
        if (startTime == null) {
            throw Util.missingProperty("startTime", "startTime", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        if (accessRestrictionsDto == null) {
            throw Util.missingProperty("accessRestrictions", "accessRestrictions", reader)
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "createdAt", reader)
        }
        if (processState == null) {
            throw Util.missingProperty("processState", "processState", reader)
        }
        // At this point smart casts treat the checked locals as non-null; the six optional ones
        // pass through as they are, possibly null.
        return RecordDto(
            id = id, category = category, blog = blog, title = title,
            titleData = titleData, previewUrl = previewUrl, count = count,
            startTime = startTime, duration = duration, data = data,
            isLiked = isLiked, timeCode = timeCode,
            accessRestrictions = accessRestrictionsDto,
            subscriptionLevelRecord = subscriptionLevelForContent,
            createdAt = createdAt, processState = processState
        )
    }
    /**
     * A null RecordDto is rejected with a NullPointerException instead of being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: RecordDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the options list, and nullable properties are
        // still handed to their adapters when null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("blog")
        blogAdapter.toJson(writer, value.blog)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("titleData")
        nullableListOfTextBlockDtoAdapter.toJson(writer, value.titleData)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("count")
        recordCountDtoAdapter.toJson(writer, value.count)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("data")
        nullableListOfPlaybackDataDtoAdapter.toJson(writer, value.data)
        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value.isLiked)
        writer.name("timeCode")
        nullableLongAdapter.toJson(writer, value.timeCode)
        writer.name("accessRestrictions")
        accessRestrictionsDtoAdapter.toJson(writer, value.accessRestrictions)
        // The written key is "subscriptionLevel" to match what fromJson reads, not the Kotlin
        // property name.
        writer.name("subscriptionLevel")
        subscriptionLevelForContentAdapter.toJson(writer, value.subscriptionLevelRecord)
        writer.name("createdAt")
        longAdapter.toJson(writer, value.createdAt)
        writer.name("processState")
        stringAdapter.toJson(writer, value.processState)
        writer.endObject()
    }
}
