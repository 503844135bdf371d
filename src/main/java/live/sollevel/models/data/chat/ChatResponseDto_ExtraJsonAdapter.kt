/*
 * Converts ChatResponseDto.Extra to and from JSON. fromJson records in an int mask which defaulted
 * constructor parameters were actually read. It then either calls the normal constructor or, when
 * some were absent, the Kotlin defaults-aware constructor found by reflection and cached in
 * constructorRef. toJson writes both keys in a fixed order.
 */
package live.sollevel.models.data.chat

import java.lang.reflect.Constructor
import live.sollevel.models.data.ban.BanInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponseDto_ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseDto.Extra>() {

    val options: JsonReader.Options = JsonReader.Options.of("banInfo", "isLast")
    val nullableBanInfoDtoAdapter: JsonAdapter<BanInfoDto?> = moshi.adapter(BanInfoDto::class.java, emptySet(), "banInfo")
    /**
     * Uses the boxed Boolean type so that a JSON null can be read into isLast.
     */
    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLast")
    /**
     * Filled once the constructor is found; volatile, so a value stored by one thread is seen by
     * others, though two threads may each look it up before either stores it.
     */
    @Volatile
    var constructorRef: Constructor<ChatResponseDto.Extra>? = null
    override fun toString(): String = "GeneratedJsonAdapter(ChatResponseDto.Extra)"

    override fun fromJson(reader: JsonReader): ChatResponseDto.Extra {
        reader.beginObject()
        var banInfo: BanInfoDto? = null
        var isLast: Boolean? = null
        // One bit per parameter with a default value; the bit is cleared once the value was read
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> banInfo = nullableBanInfoDtoAdapter.fromJson(reader)

                1 -> {
                    isLast = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1, the bit for isLast; banInfo has no default and so has no bit
                    // of its own.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, so it means isLast was present; {"isLast":true} takes this
        // branch, while {} leaves mask at -1 and uses the reflective path.
        return if (mask == -3) {
            ChatResponseDto.Extra(
                banInfo = banInfo,
                isLast = isLast
            )
        } else {
            // Missing values are filled in by the constructor's defaults
            val constructor = constructorRef ?: ChatResponseDto.Extra::class.java.getDeclaredConstructor(
                BanInfoDto::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and the constructor applies defaults
            // for the bits still set in mask, so an absent isLast becomes null.
            constructor.newInstance(banInfo, isLast, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChatResponseDto.Extra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banInfo")
        nullableBanInfoDtoAdapter.toJson(writer, value_.banInfo)
        writer.name("isLast")
        nullableBooleanAdapter.toJson(writer, value_.isLast)
        writer.endObject()
    }
}
