/*
 * Converts MessageAuthorDto to and from JSON objects. Each property type has its own adapter, and
 * all of them are looked up from the Moshi instance when this adapter is built. fromJson fills one
 * local per key in whatever order the keys arrive, then checks the required ones and chooses a
 * constructor. It calls the plain constructor when both defaulted keys were seen, and otherwise
 * calls Kotlin's default-argument constructor, found by reflection and kept in constructorRef.
 * toJson writes all nine keys in declaration order.
 */
package live.sollevel.models.data.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.user.BaseUserDto
import java.lang.reflect.Constructor

class MessageAuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MessageAuthorDto>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "displayName",
        "hasAvatar",
        "avatarUrl",
        "badges",
        "roles",
        "garviVo",
        "isVerifiedStreamer",
        "streamerActivity",
    )

    /**
     * Shared by id, displayName and avatarUrl for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasAvatar")

    private val badgesAdapter: JsonAdapter<List<MessageAuthorDto.Badge>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageAuthorDto.Badge::class.java), emptySet(), "badges")

    private val rolesAdapter: JsonAdapter<List<MessageAuthorDto.Role>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageAuthorDto.Role::class.java), emptySet(), "roles")

    /**
     * Looked up by the boxed Integer class, matching the nullable Int? property.
     */
    private val garviVoAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, emptySet(), "garviVo")

    private val streamerActivityAdapter: JsonAdapter<BaseUserDto.StreamerActivity?> =
        moshi.adapter(BaseUserDto.StreamerActivity::class.java, emptySet(), "streamerActivity")

    // Cached constructor with default-argument mask, used when optional fields are absent
    @Volatile
    private var constructorRef: Constructor<MessageAuthorDto>? = null

    // 実際にパースの実行を行うメソッド
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): MessageAuthorDto {
        // Each local stays null until its key is read, so a null after the loop means the key
        // never appeared.
        var id: String? = null
        var displayName: String? = null
        var hasAvatar: Boolean? = null
        var avatarUrl: String? = null
        var badges: List<MessageAuthorDto.Badge>? = null
        var roles: List<MessageAuthorDto.Role>? = null
        var garviVo: Int? = null
        // Starts at the property's default, so the value is already correct when the key is
        // absent.
        var isVerifiedStreamer: Boolean? = (false)
        var streamerActivity: BaseUserDto.StreamerActivity? = null
        // A set bit tells the default-argument constructor to use the default for that parameter
        // position. Only bit 7 (0x80, isVerifiedStreamer) and bit 8 (0x100, streamerActivity) are
        // ever cleared.
        var mask: Int = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A key missing from options yields -1, and the key is skipped together with its
            // value, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails right here with
                    // unexpectedNull. An absent key fails only after the loop, with
                    // missingProperty.
                    id = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader))
                }
                1 -> {
                    displayName = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "displayName", reader))
                }
                2 -> {
                    hasAvatar = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasAvatar", "hasAvatar", reader))
                }
                3 -> {
                    avatarUrl = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader))
                }
                4 -> {
                    // badges, roles and garviVo treat an explicit null and an absent key alike:
                    // both leave null.
                    badges = (badgesAdapter.fromJson(reader))
                }
                5 -> {
                    roles = (rolesAdapter.fromJson(reader))
                }
                6 -> {
                    garviVo = (garviVoAdapter.fromJson(reader))
                }
                7 -> {
                    isVerifiedStreamer = (booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerifiedStreamer", "isVerifiedStreamer", reader))
                    // Clearing the bit records that the key was present, so the constructor takes
                    // the value read here instead of false.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // An explicit null still clears the bit. That passes null, which is the same
                    // value as the default.
                    streamerActivity = (streamerActivityAdapter.fromJson(reader))
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -385 is -1 with 0x80 and 0x100 cleared (-1 - 128 - 256), which means both defaulted keys
        // appeared and the plain constructor can take every value directly. For example, with
        // isVerifiedStreamer present but streamerActivity absent, mask is -129 and the reflective
        // path runs.
        return if (mask == -385) {
            MessageAuthorDto(
                id = (id
                    ?: throw Util.missingProperty("id", "id", reader)),
                displayName = (displayName
                    ?: throw Util.missingProperty("displayName", "displayName", reader)),
                hasAvatar = (hasAvatar
                    ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader)),
                avatarUrl = (avatarUrl
                    ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader)),
                badges = (badges),
                roles = roles,
                garviVo = (garviVo),
                isVerifiedStreamer = isVerifiedStreamer!!,
                streamerActivity = (streamerActivity)
            )
        } else {
            // The parameter list is the nine property types, then the int mask, then the marker
            // type. That makes eleven parameters, matching the array below.
            val localConstructor: Constructor<MessageAuthorDto> = (constructorRef ?: MessageAuthorDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                List::class.java,
                Integer::class.java,
                Boolean::class.javaPrimitiveType,
                BaseUserDto.StreamerActivity::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            })

            // Slots 0–8 hold the property values in declaration order. Slot 9 holds the mask, and
            // slot 10 is the marker argument, which stays null.
            val arrayOfNulls: Array<Any?> = arrayOfNulls(size = 11)

            // The required fields are checked again here, because this path does not go through
            // the plain constructor's checks.
            arrayOfNulls[0] = id
                ?: throw Util.missingProperty("id", "id", reader)

            arrayOfNulls[1] = displayName
                ?: throw Util.missingProperty("displayName", "displayName", reader)

            arrayOfNulls[2] = hasAvatar
                ?: throw Util.missingProperty("hasAvatar", "hasAvatar", reader)

            arrayOfNulls[3] = avatarUrl
                ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader)

            arrayOfNulls[4] = badges

            arrayOfNulls[5] = roles

            arrayOfNulls[6] = garviVo

            // This is passed even when the key was absent, because a set bit in mask makes the
            // constructor use the default instead.
            arrayOfNulls[7] = isVerifiedStreamer

            arrayOfNulls[8] = streamerActivity

            arrayOfNulls[9] = mask

            arrayOfNulls[10] = null

            localConstructor.newInstance(*arrayOfNulls)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageAuthorDto?) {
        // A null value throws. Callers that need to write null must wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

        writer.name("badges")
        // The nullable lists are handed to their adapters as they are, with no check here.
        badgesAdapter.toJson(writer, value_.badges)

        writer.name("roles")
        rolesAdapter.toJson(writer, value_.roles)

        writer.name("garviVo")
        garviVoAdapter.toJson(writer, value_.garviVo)

        writer.name("isVerifiedStreamer")
        booleanAdapter.toJson(writer, value_.isVerifiedStreamer)

        writer.name("streamerActivity")
        streamerActivityAdapter.toJson(writer, value_.streamerActivity)

        writer.endObject()
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(MessageAuthorDto) for logs and debugging.
     */
    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter")
            append("(")
            append("MessageAuthorDto")
            append(")")
        }
    }
}
