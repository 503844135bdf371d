/*
 * Reads and writes ReactionCountDto as a JSON object with the keys "type", "count" and "reacted",
 * handing each value to an adapter taken from Moshi at construction. fromJson accepts the keys in
 * any order and skips unknown ones. When "reacted" is absent it builds the object through the
 * reflective default-argument constructor, so the class default applies. toJson writes the three
 * keys in a fixed order.
 */
package live.sollevel.models.data.banners

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReactionCountDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReactionCountDto>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "reacted")

    private val typeAdapter: JsonAdapter<ReactionCountDto.Type> =
        moshi.adapter<ReactionCountDto.Type>(ReactionCountDto.Type::class.java, kotlin.collections.emptySet<Annotation>(), "type")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet<Annotation>(), "count")

    private val reactedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, kotlin.collections.emptySet<Annotation>(), "reacted")

    @Volatile
    private var constructorRef: Constructor<ReactionCountDto>? = null

    override fun fromJson(reader: JsonReader): ReactionCountDto {
        var type: ReactionCountDto.Type? = null
        var count: Int? = null
        // Placeholder only: if "reacted" never arrives its mask bit stays set and the constructor
        // replaces this value with its own default.
        var reacted: Boolean? = false
        // Bit 2 is cleared once "reacted" has been read; set bits take the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key throws here instead of being stored; a
                    // repeated key overwrites the earlier value.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                1 -> {
                    count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                }
                2 -> {
                    reacted = reactedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reacted",
                            "reacted", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when "reacted" was read, which turns mask -1 into -5; then every value is
        // known and the plain constructor is used. For {"type":...,"count":3} the mask stays -1
        // and the reflective path runs.
        if (mask0 == 0xfffffffb.toInt()) {
            return ReactionCountDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                reacted = reacted as Boolean
            )
        }
        // The default-argument constructor takes the three values, then the mask naming which
        // parameters to default, then a marker argument.
        val localConstructor: Constructor<ReactionCountDto> = this.constructorRef
            ?: ReactionCountDto::class.java.getDeclaredConstructor(
                ReactionCountDto.Type::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            count ?: throw Util.missingProperty("count", "count", reader),
            reacted,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ReactionCountDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("reacted")
        reactedAdapter.toJson(writer, value.reacted)
        writer.endObject()
    }

    /**
     * Capacity 38 = 21 for "GeneratedJsonAdapter(" + 16 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReactionCountDto").append(')')
    }
}
