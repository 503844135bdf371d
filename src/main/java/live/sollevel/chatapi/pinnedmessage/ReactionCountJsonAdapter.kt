/*
 * Converts ReactionCount to and from a JSON object with the keys type, count and reacted, handing
 * each value to an adapter obtained from the Moshi instance. Decoding accepts keys in any order,
 * skips unknown ones and records in a bitmask whether reacted appeared. If reacted appeared, the
 * public constructor is called. Otherwise a defaults constructor, found by reflection and cached
 * after the first lookup, fills in the Kotlin default. Encoding always writes all three keys in a
 * fixed order.
 */
package live.sollevel.chatapi.pinnedmessage

import androidx.datastore.preferences.protobuf.f_2
import java.lang.reflect.Constructor
import live.sollevel.chatapi.pinnedmessage.ReactionCount.ReactionType
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiinternal.Util

class ReactionCountJsonAdapter(moshi: Moshi) : JsonAdapter<ReactionCount>() {
    /**
     * The position of each key here is the index selectName returns, so branches 0, 1 and 2 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "count", "reacted")
    private val typeAdapter: JsonAdapter<ReactionType> =
        moshi.adapter(ReactionType::class.java, emptySet(), "type")
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val reactedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "reacted")

    /**
     * Filled on the first decode that lacks reacted; volatile so other threads see the stored
     * constructor, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ReactionCount>? = null

    override fun fromJson(reader: JsonReader): ReactionCount {
        reader.beginObject()
        var type: ReactionType? = null
        var count: Int? = null
        var reacted: Boolean? = false
        // All bits set means every defaultable parameter still takes its default; only bit value
        // 4, the third parameter reacted, is ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent key fails later with
                    // missingProperty; a repeated key keeps its last value.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    count = countAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
                2 -> {
                    reacted = reactedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reacted", "reacted", reader)
                    // Example: -1 and not 4 gives 0xFFFFFFFB, the exact value tested below.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With reacted absent the mask stays -1, so the reflective branch runs and the class
        // default replaces the false passed for reacted.
        return if (mask == 0xFFFFFFFB.toInt()) {
            // All parameters with defaults are set
            ReactionCount(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                reacted = reacted!!,
            )
        } else {
            // Reflective variant of the call with Kotlin defaults for optional params
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorCache ?: ReactionCount::class.java.getDeclaredConstructor(
                ReactionType::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorCache = it }
            // The mask and a null marker are the defaults constructor's two trailing arguments;
            // type and count are still required.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                reacted,
                mask,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Null is rejected rather than written as JSON null; wrap with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value: ReactionCount?) {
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

    override fun toString(): String = f_2.l(35, "GeneratedJsonAdapter(ReactionCount)", "toString(...)")
}
