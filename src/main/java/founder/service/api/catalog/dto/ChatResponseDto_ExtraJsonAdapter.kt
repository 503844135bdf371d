/*
 * Moshi adapter for ChatResponseDto.Extra. fromJson records in a bit mask whether isLast appeared.
 * If it did, the primary constructor is called directly. Otherwise, a reflective constructor that
 * applies the Kotlin default for isLast is looked up once, cached in constructorRef, and reused on
 * later calls.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import jc.Util

class ChatResponseDto_ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseDto.Extra>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("banInfo", "isLast"))
    private val banInfoAdapter: JsonAdapter<BanInfoDto>
    private val isLastAdapter: JsonAdapter<Boolean?>
    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(").append("ChatResponseDto.Extra").append(')') }
    }

    override fun fromJson(reader: JsonReader): ChatResponseDto.Extra {
        // The mask starts with all bits set (-1). A bit still set means "use the default" for that
        // parameter. Bit 0x2 stands for isLast.
        var mask0 = -1
        var banInfo: BanInfoDto? = null
        var isLast: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // banInfo has no default, so it takes no mask bit. Both an absent key and a JSON
                // null leave it null.
                0 -> banInfo = banInfoAdapter.fromJson(reader)
                1 -> {
                    isLast = isLastAdapter.fromJson(reader)
                    // Clearing bit 0x2 turns -1 into -3, the value checked after the loop.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -3 means the isLast key was present, even with a JSON null, so its parsed value is
        // passed straight to the constructor.
        if (mask0 == -3) {
            return ChatResponseDto.Extra(
                    banInfo = banInfo,
                    isLast = isLast
                    )
        } else {
            // isLast was absent: go through the synthetic constructor that applies its default
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list (BanInfoDto, boxed Boolean, int mask, marker) is the
                // signature of Kotlin's synthetic default-argument constructor for Extra.
                val constructor = ChatResponseDto.Extra::class.java.getDeclaredConstructor(
                        BanInfoDto::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = constructor
                constructorRef = localConstructor
            }
            // With mask0 still -1, bit 0x2 tells the constructor to ignore the passed isLast and
            // use its default null. The trailing null fills the marker parameter.
            return localConstructor!!.newInstance(banInfo, isLast, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatResponseDto.Extra?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banInfo")
        banInfoAdapter.toJson(writer, value.banInfo)
        writer.name("isLast")
        isLastAdapter.toJson(writer, value.isLast)
        writer.endObject()
    }

    /**
     * Being volatile lets a constructor cached by one thread be seen by others. Two threads may
     * both look it up at once, each storing the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChatResponseDto.Extra>? = null

    init {
        val emptySet = emptySet<Annotation>()
        banInfoAdapter = moshi.adapter(BanInfoDto::class.java, emptySet, "banInfo")
        val booleanType = Boolean::class.javaObjectType
        isLastAdapter = moshi.adapter(booleanType, emptySet, "isLast")
    }
}
