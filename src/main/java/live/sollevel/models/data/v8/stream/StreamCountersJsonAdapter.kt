/*
 * Reads and writes StreamCounters, using a primitive long adapter for the two required totals and
 * a boxed, nullable one for likes. fromJson gathers values in nullable locals. After the object
 * ends, it throws if viewers or views was missing. toJson writes all three keys in a fixed order.
 */
package live.sollevel.models.data.v8.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class StreamCountersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamCounters>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viewers", "views", "likes")

    /**
     * One instance serves both viewers and views, since both are non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "viewers")

    /**
     * The boxed Long type lets a JSON null for likes come back as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "likes")

    override fun toString(): String = "GeneratedJsonAdapter(StreamCounters)"

    override fun fromJson(reader: JsonReader): StreamCounters {
        var viewers: Long? = null
        var views: Long? = null
        var likes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // A JSON null for viewers or views ends in an exception, not a default of
                    // zero.
                    viewers = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewers", "viewers",
                            reader)
                }
                1 -> {
                    views = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("views", "views",
                            reader)
                }
                2 -> {
                    likes = nullableLongAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"viewers":5,"likes":null} views is missing, so this throws; {"viewers":5,"views":9}
        // gives likes = null.
        return StreamCounters(
            viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader),
            views = views ?: throw Util.missingProperty("views", "views", reader),
            likes = likes
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamCounters?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        this.longAdapter.toJson(writer, value.viewers)
        writer.name("views")
        this.longAdapter.toJson(writer, value.views)
        writer.name("likes")
        this.nullableLongAdapter.toJson(writer, value.likes)
        writer.endObject()
    }
}
