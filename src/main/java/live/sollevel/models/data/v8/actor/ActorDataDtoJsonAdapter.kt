/*
 * Reads and writes ActorDataDto as a JSON object with Moshi. The constructor asks Moshi for one
 * delegate adapter per distinct property type. fromJson streams the object's keys, matches each
 * one by index against options, and decodes its value with the matching delegate into a nullable
 * local. After the object ends, it checks that all thirteen required values were seen. It then
 * builds the instance through the primary constructor when scheduledDeletionAt was present, or
 * through the Kotlin default-argument constructor, found by reflection and cached, when it was
 * absent. toJson writes the fourteen keys back in declaration order.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

import live.sollevel.models.data.v8.common.WebSocketChannel
import live.sollevel.models.data.v8.common.WebSocketConnection

/**
 * Delegate adapters are resolved once, here, and reused on every call; the moshi instance itself
 * is not kept.
 */
class ActorDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ActorDataDto>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers 0
     * to 13 in fromJson. Reordering one side without the other would store values in the wrong
     * property.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "nick",
        "garviVo",
        "avatarUrl",
        "email",
        "oauthLinks",
        "oauthSource",
        "webSocketConnection",
        "webSocketChannels",
        "flags",
        "frontendFlags",
        "managedChannels",
        "createdAt",
        "scheduledDeletionAt"
    )

    /**
     * Shared by id and createdAt. The primitive long type is requested because neither property is
     * nullable.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "nick")

    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "garviVo")

    /**
     * Types.newParameterizedType builds the generic List<OAuthLinkDto> type at runtime, because a
     * class literal alone loses the element type.
     */
    val oauthLinksAdapter: JsonAdapter<List<OAuthLinkDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OAuthLinkDto::class.java),
        emptySet(), "oauthLinkDtos")

    val oauthLinkAdapter: JsonAdapter<OAuthLinkDto> = moshi.adapter<OAuthLinkDto>(
        OAuthLinkDto::class.java, emptySet(), "oauthSource")

    val webSocketConnectionAdapter: JsonAdapter<WebSocketConnection> = moshi.adapter<WebSocketConnection>(
        WebSocketConnection::class.java, emptySet(), "webSocketConnection")

    val webSocketChannelsAdapter: JsonAdapter<Map<String, WebSocketChannel>> = moshi.adapter<Map<String, WebSocketChannel>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            WebSocketChannel::class.java
        ), emptySet(), "webSocketChannels")

    val flagsAdapter: JsonAdapter<FlagsDto> = moshi.adapter(
        FlagsDto::class.java, emptySet(), "flagsDto")

    /**
     * Map values are objects, so the boxed Boolean class is requested rather than the primitive.
     */
    val frontendFlagsAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter<Map<String, Boolean>>(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        ), emptySet(), "frontendFlags")

    val managedChannelsAdapter: JsonAdapter<List<ManagedChannelDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ManagedChannelDto::class.java),
        emptySet(), "managedChannelsDto")

    /**
     * Requested with the boxed Long type so that a JSON null is accepted and decoded as null,
     * unlike the primitive longAdapter used for the required numbers.
     */
    val scheduledDeletionAtAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "scheduledDeletionAt")

    @Volatile
    var constructorCache: Constructor<ActorDataDto>? = null

    /**
     * Returns a new ActorDataDto, or throws when a required key holds JSON null or is missing.
     * Unknown keys are ignored, and when a key appears twice the later value wins.
     */
    override fun fromJson(reader: JsonReader): ActorDataDto? {
        var garviVo = 0
        var createdAt = 0L
        // Default-argument mask for the constructor parameters. -1 has every bit set, meaning that
        // every parameter with a default should use it; only bit 13, scheduledDeletionAt, has a
        // default.
        var mask = -1
        // Every value starts as null, so after the loop a null means the key never appeared. A
        // required key that carries JSON null fails earlier, inside the loop.
        var actorId: Long? = null
        var nick: String? = null
        var intGarviVo: Int? = null
        var avatarUrl: String? = null
        var email: String? = null
        var oauthLinks: List<OAuthLinkDto>? = null
        var oauthSource: OAuthLinkDto? = null
        var webSocketConnection: WebSocketConnection? = null
        var webSocketChannels: Map<String, WebSocketChannel>? = null
        var flagsDto: FlagsDto? = null
        var frontendFlags: Map<String, Boolean>? = null
        var managedChannelsDto: List<ManagedChannelDto>? = null
        var assumeNotNullCreatedAt: Long? = null
        var scheduledDeletionAt: Long? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value are consumed, which keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actorId = longAdapter.fromJson(reader)
                    if (actorId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // A JSON null here decodes to null and is rejected at once with unexpectedNull,
                // which names both the Kotlin property and the JSON key. An absent key is reported
                // later as missing instead.
                1 -> {
                    nick = stringAdapter.fromJson(reader)
                    if (nick == null) {
                        throw Util.unexpectedNull("nick", "nick", reader)
                    }
                }

                2 -> {
                    intGarviVo = intAdapter.fromJson(reader)
                    if (intGarviVo == null) {
                        throw Util.unexpectedNull(
                            "garviVo",
                            "garviVo",
                            reader
                        )
                    }
                }

                3 -> avatarUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "avatarUrl",
                        "avatarUrl",
                        reader
                    )

                4 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )

                // The Kotlin property is oauthLinkDtos but the JSON key is oauthLinks, so the
                // error carries both names. flags and managedChannels below follow the same
                // pattern.
                5 -> oauthLinks = oauthLinksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "oauthLinkDtos",
                        "oauthLinks",
                        reader
                    )

                6 -> oauthSource = oauthLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "oauthSource",
                        "oauthSource",
                        reader
                    )

                7 -> webSocketConnection = webSocketConnectionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "webSocketConnection",
                        "webSocketConnection",
                        reader
                    )

                8 -> webSocketChannels = webSocketChannelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "webSocketChannels",
                        "webSocketChannels",
                        reader
                    )

                9 -> flagsDto = flagsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "flagsDto",
                        "flags",
                        reader
                    )

                10 -> frontendFlags = frontendFlagsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "frontendFlags",
                        "frontendFlags",
                        reader
                    )

                11 -> managedChannelsDto = managedChannelsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "managedChannelsDto",
                        "managedChannels",
                        reader
                    )

                // createdAt reuses longAdapter and stays boxed until the end, because null is
                // needed to mark it as not yet seen.
                12 -> assumeNotNullCreatedAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "createdAt",
                        "createdAt",
                        reader
                    )

                // This is the only key without a null check: a JSON null is stored as null, which
                // the nullable property allows.
                13 -> {
                    scheduledDeletionAt = scheduledDeletionAtAdapter.fromJson(reader)
                    // Bit 13 cleared: scheduledDeletionAt was given, its default is not used
                    mask = -8193
                    // Assigning instead of and-ing works because bit 13 is the only bit ever
                    // cleared. 8192 is 1 shl 13, and -8193 is its bitwise inverse, with every bit
                    // set except 13. continue goes straight to the next key.
                    continue
                }

                else -> {

                }
            }
        }

        reader.endObject()

        // Taken when scheduledDeletionAt appeared, even as null. Every required value must then be
        // present, and the primary constructor receives all fourteen arguments.
        if (mask == -8193) {
            if (actorId == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            if (nick == null) {
                throw Util.missingProperty("nick", "nick", reader)
            }

            if (intGarviVo == null) {
                throw Util.missingProperty("garviVo", "garviVo", reader)
            } else {
                // The boxed value is unwrapped into the primitive local for the constructor call;
                // createdAt is handled the same way below.
                garviVo = intGarviVo
            }

            if (avatarUrl == null) {
                throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
            }

            if (email == null) {
                throw Util.missingProperty("email", "email", reader)
            }

            if (oauthLinks == null) {
                throw Util.missingProperty("oauthLinkDtos", "oauthLinks", reader)
            }

            if (oauthSource == null) {
                throw Util.missingProperty("oauthSource", "oauthSource", reader)
            }

            if (webSocketConnection == null) {
                throw Util.missingProperty(
                    "webSocketConnection",
                    "webSocketConnection",
                    reader
                )
            }

            if (webSocketChannels == null) {
                throw Util.missingProperty(
                    "webSocketChannels",
                    "webSocketChannels",
                    reader
                )
            }

            if (flagsDto == null) {
                throw Util.missingProperty("flagsDto", "flags", reader)
            }

            if (frontendFlags == null) {
                throw Util.missingProperty("frontendFlags", "frontendFlags", reader)
            }

            if (managedChannelsDto == null) {
                throw Util.missingProperty("managedChannelsDto", "managedChannels", reader)
            }

            if (assumeNotNullCreatedAt == null) {
                throw Util.missingProperty("createdAt", "createdAt", reader)
            } else {
                createdAt = assumeNotNullCreatedAt
            }

            return ActorDataDto(
                actorId,
                nick,
                garviVo,
                avatarUrl,
                email,
                oauthLinks,
                oauthSource,
                webSocketConnection,
                webSocketChannels,
                flagsDto,
                frontendFlags,
                managedChannelsDto,
                createdAt,
                scheduledDeletionAt
            )
        } else {
            // The synthetic constructor fills in defaults for the bits still set in the mask
            val localConstructor = this.constructorCache ?: run {
                // The parameter list must match the synthetic constructor exactly. It holds the
                // fourteen property types in declaration order: primitive long and int for id,
                // garviVo and createdAt, and boxed Long for scheduledDeletionAt. They are followed
                // by an int for the mask and the DefaultConstructorMarker type. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException.
                ActorDataDto::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Integer.TYPE,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    OAuthLinkDto::class.java,
                    WebSocketConnection::class.java,
                    Map::class.java,
                    FlagsDto::class.java,
                    Map::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            }

            // These are the same required checks as in the other branch. scheduledDeletionAt is
            // always null here, because its key never appeared.
            val actorId1 = actorId ?: throw Util.missingProperty("id", "id", reader)
            val nick1 = nick ?: throw Util.missingProperty("nick", "nick", reader)
            val garviVo1 = intGarviVo ?: throw Util.missingProperty(
                "garviVo",
                "garviVo",
                reader
            )
            val avatarUrl1 =
                avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
            val email1 = email ?: throw Util.missingProperty("email", "email", reader)
            val oauthLinks1 =
                oauthLinks ?: throw Util.missingProperty("oauthLinkDtos", "oauthLinks", reader)
            val oauthSource1 =
                oauthSource ?: throw Util.missingProperty("oauthSource", "oauthSource", reader)
            val webSocketConnection1 = webSocketConnection
                ?: throw Util.missingProperty(
                    "webSocketConnection",
                    "webSocketConnection",
                    reader
                )
            val webSocketChannels1 =
                webSocketChannels ?: throw Util.missingProperty(
                    "webSocketChannels",
                    "webSocketChannels",
                    reader
                )
            val flagsDto1 = flagsDto ?: throw Util.missingProperty("flagsDto", "flags", reader)
            val frontendFlags1 =
                frontendFlags ?: throw Util.missingProperty("frontendFlags", "frontendFlags", reader)
            val managedChannelsDto1 = managedChannelsDto
                ?: throw Util.missingProperty("managedChannelsDto", "managedChannels", reader)
            val createdAt1 =
                assumeNotNullCreatedAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)

            // With mask -1, bit 13 is set, so the constructor replaces the fourteenth argument
            // with its default null; the final null fills the marker parameter. A body without
            // scheduledDeletionAt and a body with "scheduledDeletionAt": null both end with the
            // property null, reached through different constructors.
            return localConstructor.newInstance(
                actorId1,
                nick1,
                garviVo1,
                avatarUrl1,
                email1,
                oauthLinks1,
                oauthSource1,
                webSocketConnection1,
                webSocketChannels1,
                flagsDto1,
                frontendFlags1,
                managedChannelsDto1,
                createdAt1,
                scheduledDeletionAt,
                mask,
                null
            )
        }
    }

    /**
     * Writes all fourteen keys in declaration order, under the JSON names listed in options rather
     * than the Kotlin property names.
     */
    override fun toJson(writer: JsonWriter, actorDataDto: ActorDataDto?) {
        // A null ActorDataDto is rejected. The message points callers to nullSafe(), which wraps
        // this adapter so that it writes a JSON null instead.
        val actorDataDto = actorDataDto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, actorDataDto.id)
        writer.name("nick")
        stringAdapter.toJson(writer, actorDataDto.nick)
        writer.name("garviVo")
        intAdapter.toJson(writer, actorDataDto.garviVo)
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, actorDataDto.avatarUrl)
        writer.name("email")
        stringAdapter.toJson(writer, actorDataDto.email)
        writer.name("oauthLinks")
        oauthLinksAdapter.toJson(writer, actorDataDto.oauthLinkDtos)
        writer.name("oauthSource")
        oauthLinkAdapter.toJson(writer, actorDataDto.oauthSource)
        writer.name("webSocketConnection")
        webSocketConnectionAdapter.toJson(writer, actorDataDto.webSocketConnection)
        writer.name("webSocketChannels")
        webSocketChannelsAdapter.toJson(writer, actorDataDto.webSocketChannels)
        writer.name("flags")
        flagsAdapter.toJson(writer, actorDataDto.flagsDto)
        writer.name("frontendFlags")
        frontendFlagsAdapter.toJson(writer, actorDataDto.frontendFlags)
        writer.name("managedChannels")
        managedChannelsAdapter.toJson(writer, actorDataDto.managedChannelsDto)
        writer.name("createdAt")
        longAdapter.toJson(writer, actorDataDto.createdAt)
        // This key is always named. When the value is null, the boxed adapter writes a JSON null,
        // and whether the key then appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("scheduledDeletionAt")
        scheduledDeletionAtAdapter.toJson(writer, actorDataDto.scheduledDeletionAt)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the label, so the builder never has to grow.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ActorDataDto)") }
}
