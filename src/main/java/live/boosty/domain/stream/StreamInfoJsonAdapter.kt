/*
 * Converts StreamInfo to and from a twelve-key JSON object through Moshi. fromJson reads keys into
 * nullable locals. It treats category, startTime, endTime and data as nullable and every other key
 * as required, and records in an int mask whether category was present. After the object closes,
 * that mask picks how the object is built: the normal constructor when category was read,
 * otherwise a reflective call to StreamInfo's defaults constructor so the class's own default
 * applies. That constructor is cached in a volatile field across calls. toJson writes all twelve
 * keys in declaration order.
 */
package live.boosty.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import founder.service.api.catalog.StreamInfoDto
import java.lang.reflect.Constructor
import live.boosty.domain.dashboard.Category

public class StreamInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamInfo>() {
    /**
     * The order here fixes the branch numbers in fromJson: id is 0 and hostDisplayName is 11.
     */
    private val options: Options = Options.of("id", "daNick", "category", "isOnline", "startTime",
            "endTime", "count", "isLiked", "title", "data", "hostBlogUrl", "hostDisplayName")

    /**
     * This single adapter is shared by all five String keys, even though it was looked up under
     * the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
            emptySet(), "category")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isOnline")

    /**
     * javaObjectType requests boxed java.lang.Long rather than primitive long, which matches the
     * nullable startTime and endTime that share this adapter.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "startTime")

    private val countAdapter: JsonAdapter<StreamInfoDto.CountDto> = moshi.adapter(StreamInfoDto.CountDto::class.java,
            emptySet(), "count")

    private val dataAdapter: JsonAdapter<StreamData?> = moshi.adapter(StreamData::class.java,
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<StreamInfo>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StreamInfo").append(')')
    }

    public override fun fromJson(reader: JsonReader): StreamInfo {
        var id: String? = null
        var daNick: String? = null
        var category: Category? = null
        var isOnline: Boolean? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var count: StreamInfoDto.CountDto? = null
        var isLiked: Boolean? = null
        var title: String? = null
        var data: StreamData? = null
        var hostBlogUrl: String? = null
        var hostDisplayName: String? = null
        // Bit 2 is cleared once "category" (the only parameter with a default) was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull. A duplicate
                // key overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> daNick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daNick",
                        "daNick", reader)
                2 -> {
                    // An explicit JSON null still counts as present: category becomes null and the
                    // bit is cleared.
                    category = categoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline",
                        "isOnline", reader)
                // This field is nullable, so a JSON null is stored without error and absence is
                // never checked later.
                4 -> startTime = longAdapter.fromJson(reader)
                5 -> endTime = longAdapter.fromJson(reader)
                6 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                        "count", reader)
                7 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLiked",
                        "isLiked", reader)
                8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // data is nullable, so an absent or null data key leaves it null.
                9 -> data = dataAdapter.fromJson(reader)
                10 -> hostBlogUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hostBlogUrl", "hostBlogUrl", reader)
                11 -> hostDisplayName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hostDisplayName", "hostDisplayName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only after this point, in whichever construction branch runs,
        // so an absent id surfaces as a missing-property error.
        reader.endObject()
        // Worked example: mask0 starts at -1 with all bits set. Clearing bit 2 gives -5, which
        // equals (1 shl 2).inv(), so this test is true exactly when category was read.
        if (mask0 == (1 shl 2).inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StreamInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                daNick = daNick ?: throw Util.missingProperty("daNick", "daNick", reader),
                category = category,
                isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                startTime = startTime,
                endTime = endTime,
                count = count ?: throw Util.missingProperty("count", "count", reader),
                isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                data = data,
                hostBlogUrl = hostBlogUrl ?:  throw Util.missingProperty("hostBlogUrl",
                        "hostBlogUrl", reader),
                hostDisplayName = hostDisplayName ?: throw Util.missingProperty("hostDisplayName",
                        "hostDisplayName", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<StreamInfo> = this.constructorRef
                    ?: StreamInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Category::class.java,
                        Boolean::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        StreamInfoDto.CountDto::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        StreamData::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments mirror the constructor lookup above: the twelve fields, then mask0
            // with bit 2 still set so the constructor uses category's default, then null for the
            // marker parameter. isOnline and isLiked are non-null, so their types are primitive
            // boolean, while the nullable Longs stay boxed.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                daNick ?: throw Util.missingProperty("daNick", "daNick", reader),
                category,
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                startTime,
                endTime,
                count ?: throw Util.missingProperty("count", "count", reader),
                isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                data,
                hostBlogUrl ?: throw Util.missingProperty("hostBlogUrl", "hostBlogUrl", reader),
                hostDisplayName ?: throw Util.missingProperty("hostDisplayName",
                        "hostDisplayName", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Every key is written even when its value is null. Whether a null key reaches the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: StreamInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("daNick")
        stringAdapter.toJson(writer, value_.daNick)

        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)

        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)

        writer.name("count")
        countAdapter.toJson(writer, value_.count)

        writer.name("isLiked")
        booleanAdapter.toJson(writer, value_.isLiked)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.name("hostBlogUrl")
        stringAdapter.toJson(writer, value_.hostBlogUrl)

        writer.name("hostDisplayName")
        stringAdapter.toJson(writer, value_.hostDisplayName)

        writer.endObject()
    }
}
