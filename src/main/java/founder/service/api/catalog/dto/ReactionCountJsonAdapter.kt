/*
 * Maps a JSON object to ReactionCount and back. The optional "reacted" key makes construction take
 * one of two paths. When the key is present, every argument is known and the primary constructor
 * is called directly. When it is absent, a reflective constructor that takes a bit mask is used,
 * so that Kotlin applies the false default itself. That reflective constructor is looked up once
 * and cached.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ReactionCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReactionCount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "reacted")
    private val typeAdapter: JsonAdapter<ReactionCount.Reaction> =
        moshi.adapter(ReactionCount.Reaction::class.java, emptySet<Annotation>(), "type")
    private val countAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "count")
    private val reactedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "reacted")

    /**
     * This caches the reflective constructor after its first lookup. It is volatile so other
     * threads see the stored reference. A race between threads can only repeat the lookup, because
     * both store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ReactionCount>? = null

    override fun fromJson(reader: JsonReader): ReactionCount {
        var type: ReactionCount.Reaction? = null
        var count: Int? = null
        var reacted = false
        // Every bit of the mask starts set, and under Kotlin's default-argument convention a set
        // bit means "use the default". Bit 2 belongs to reacted, the third constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> count = countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
                2 -> {
                    reacted = reactedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("reacted", "reacted", reader)
                    // 0xFFFFFFFB clears only bit 2, so -1 becomes -5. That value records that
                    // reacted was supplied.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -5 means reacted was read, so the plain constructor is used. For example,
        // {"type":"like","count":3} leaves the mask at -1 and takes the reflective path, where
        // reacted becomes false.
        return if (mask == -5) {
            ReactionCount(
                type = type ?: throw missingProperty("type", "type", reader),
                count = count ?: throw missingProperty("count", "count", reader),
                reacted = reacted,
            )
        } else {
            // This looks up the synthetic constructor whose parameters are the three properties
            // followed by the int mask and the marker type. A null is passed for the marker
            // argument.
            val constructor = constructorRef ?: ReactionCount::class.java.getDeclaredConstructor(
                ReactionCount.Reaction::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

            // The reacted argument is still passed on this path, but because bit 2 is set in the
            // mask, Kotlin replaces it with the default.
            constructor.newInstance(
                type ?: throw missingProperty("type", "type", reader),
                count ?: throw missingProperty("count", "count", reader),
                reacted,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReactionCount?) {
        val requireNotNull = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, requireNotNull.type)
        writer.name("count")
        countAdapter.toJson(writer, requireNotNull.count)
        writer.name("reacted")
        reactedAdapter.toJson(writer, requireNotNull.reacted)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("ReactionCount")
            append(')')
        }
}
