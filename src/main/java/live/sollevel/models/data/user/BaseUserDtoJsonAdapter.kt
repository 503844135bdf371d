/*
 * Reads and writes BaseUserDto as a JSON object with Moshi, using delegate adapters fetched from
 * the Moshi instance once, at construction. fromJson matches each name against options and
 * collects the values in local variables. It then builds the object in one of two ways: the plain
 * constructor when both defaulted fields were seen, or a constructor found by reflection that
 * takes a bit mask of the parameters still to default. toJson writes all seven names in the same
 * order as options.
 */
package live.sollevel.models.data.user

import java.lang.reflect.Constructor
import live.sollevel.models.data.user.BaseUserDto.StreamerActivity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseUserDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseUserDto>() {
    /**
     * Each name's position here is the index that selectName returns, so the when branches below
     * depend on this order; reordering names without renumbering the branches would store values
     * in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "displayName", "hasAvatar",
        "avatarUrl", "garviVo", "isVerifiedStreamer",
        "streamerActivity"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, setOf(), "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, setOf(), "hasAvatar"
    )
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, setOf(), "garviVo"
    )
    private val streamerActivityAdapter: JsonAdapter<StreamerActivity?> =
        moshi.adapter(
            StreamerActivity::class.java,
            setOf(), "streamerActivity"
        )

    /**
     * Holds the constructor that applies defaults; it is looked up on the first parse that needs
     * it and reused after that, and volatile lets other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<BaseUserDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "BaseUserDto" + ")"

    override fun fromJson(reader: JsonReader): BaseUserDto {
        reader.beginObject()
        var id: String? = null
        var displayName: String? = null
        var hasAvatar: Boolean? = null
        var avatarUrl: String? = null
        var garviVo: Int? = null
        var isVerifiedStreamer = false
        var streamerActivity: StreamerActivity? = null
        // Bit i set means parameter i takes its default; every bit starts set, and only bit 5
        // (0x20, isVerifiedStreamer) and bit 6 (0x40, streamerActivity) are ever cleared, as those
        // are the only parameters with defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated name overwrites the earlier value; an explicit null for this required
                // field fails at once with unexpectedNull, while a missing one fails only after
                // the whole object is read.
                0 -> {
                    // id
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // displayName
                    displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "displayName", reader)
                }

                2 -> {
                    // hasAvatar
                    hasAvatar = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hasAvatar", "hasAvatar", reader
                    )
                }

                3 -> {
                    // avatarUrl
                    avatarUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                }

                // There is no null check here: an absent or null garviVo both give null.
                4 -> {
                    // garviVo
                    garviVo = integerAdapter.fromJson(reader)
                }

                5 -> {
                    // isVerifiedStreamer
                    isVerifiedStreamer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isVerifiedStreamer", "isVerifiedStreamer", reader
                        )
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    // A present key clears bit 6 even when its value is null, so an explicit null
                    // and an absent key both give null.
                    streamerActivity = streamerActivityAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // -97 means both defaulted parameters were read, so the full constructor can be used
        return if (mask == -97) {
            // Clearing 0x20 and 0x40 from -1 leaves -1 - 32 - 64 = -97, so this branch needs no
            // reflection.
            BaseUserDto(
                id ?: throw Util.missingProperty("id", "id", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
                garviVo,
                isVerifiedStreamer,
                streamerActivity
            )
        } else {
            // Example: if isVerifiedStreamer was read but streamerActivity was not, mask is -33,
            // bit 6 stays set, and the constructor fills streamerActivity with its default of
            // null.
            val localConstructor: Constructor<BaseUserDto> =
                this.constructorRef ?: BaseUserDto::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    StreamerActivity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask and null fill the extra int and DefaultConstructorMarker
            // parameters matched above; required fields are checked here just as in the direct
            // branch.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                hasAvatar ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader),
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
                garviVo,
                isVerifiedStreamer,
                streamerActivity,
                mask,
                null
            )
        }
    }

    @Suppress("unreachable")
    override fun toJson(writer: JsonWriter, value_: BaseUserDto?) {
        // A null DTO cannot be written here; callers that may hold null need the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("hasAvatar")
        booleanAdapter.toJson(writer, value_.hasAvatar)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("garviVo")
        integerAdapter.toJson(writer, value_.garviVo)
        writer.name("isVerifiedStreamer")
        booleanAdapter.toJson(writer, value_.isVerifiedStreamer)
        writer.name("streamerActivity")
        streamerActivityAdapter.toJson(writer, value_.streamerActivity)
        writer.endObject()
    }
}
