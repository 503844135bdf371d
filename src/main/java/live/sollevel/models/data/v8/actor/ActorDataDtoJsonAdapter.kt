package live.sollevel.models.data.v8.actor

import T9.C_2
import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import dn.x_2

import java.lang.reflect.Constructor

import live.sollevel.models.data.v8.common.WebSocketChannel
import live.sollevel.models.data.v8.common.WebSocketConnection

/**
 * Reads and writes ActorDataDto as a JSON object. Error calls pass the Kotlin property name first,
 * then the JSON name, e.g. "oauthLinkDtos" and "oauthLinks".
 */
class ActorDataDtoJsonAdapter(moshi: z_2) : l_2<ActorDataDto>() {
    /**
     * The index of each name is its branch number in the read loop. Reordering or inserting names
     * must be mirrored there.
     */
    val options: q_2.b = q_2.b.a(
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
     * Primitive type. id and createdAt share this adapter, and neither accepts null.
     */
    val longAdapter: l_2<Long> = moshi.b<Long>(
        Long::class.javaPrimitiveType, x_2.a, "id")

    val stringAdapter: l_2<String> = moshi.b<String>(
        String::class.java, x_2.a, "nick")

    val intAdapter: l_2<Int> = moshi.b<Int>(
        Int::class.javaPrimitiveType, x_2.a, "garviVo")

    val oauthLinksAdapter: l_2<List<OAuthLinkDto>> = moshi.b(
        C_2.d(List::class.java, OAuthLinkDto::class.java),
        x_2.a, "oauthLinkDtos")

    val oauthLinkAdapter: l_2<OAuthLinkDto> = moshi.b<OAuthLinkDto>(
        OAuthLinkDto::class.java, x_2.a, "oauthSource")

    val webSocketConnectionAdapter: l_2<WebSocketConnection> = moshi.b<WebSocketConnection>(
        WebSocketConnection::class.java, x_2.a, "webSocketConnection")

    val webSocketChannelsAdapter: l_2<Map<String, WebSocketChannel>> = moshi.b<Map<String, WebSocketChannel>>(
        C_2.d(
            Map::class.java,
            String::class.java,
            WebSocketChannel::class.java
        ), x_2.a, "webSocketChannels")

    val flagsAdapter: l_2<FlagsDto> = moshi.b(
        FlagsDto::class.java, x_2.a, "flagsDto")

    val frontendFlagsAdapter: l_2<Map<String, Boolean>> = moshi.b<Map<String, Boolean>>(
        C_2.d(
            Map::class.java,
            String::class.java,
            Boolean::class.javaObjectType
        ), x_2.a, "frontendFlags")

    val managedChannelsAdapter: l_2<List<ManagedChannelDto>> = moshi.b(
        C_2.d(List::class.java, ManagedChannelDto::class.java),
        x_2.a, "managedChannelsDto")

    /**
     * Boxed Long, unlike longAdapter, so a JSON null reads as null instead of failing.
     */
    val scheduledDeletionAtAdapter: l_2<Long?> = moshi.b<Long?>(
        Long::class.javaObjectType, x_2.a, "scheduledDeletionAt")

    /**
     * Looked up on first need only. Two threads may both resolve it, and each stores an equivalent
     * constructor, so the race only repeats work.
     */
    @Volatile
    var constructorCache: Constructor<ActorDataDto>? = null

    override fun a(reader: q_2): ActorDataDto? {
        // Placeholders. The direct branch overwrites both before constructing.
        var garviVo = 0
        var createdAt = 0L
        // All bits set means every defaulted parameter keeps its default. Only bit 13 (8192)
        // matters here, and -1 with bit 13 cleared is -8193.
        var mask = -1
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

        reader.n()

        while (reader.J()) {
            // Names absent from options land in the -1 branch and are skipped, so extra fields in
            // the payload do not fail the read.
            when (reader.y0(options)) {
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                0 -> {
                    // A null read fails at once inside the loop. A missing key is only caught
                    // after the loop.
                    actorId = longAdapter.a(reader)
                    if (actorId == null) {
                        throw c_2.l("id", "id", reader)
                    }
                }

                1 -> {
                    nick = stringAdapter.a(reader)
                    if (nick == null) {
                        throw c_2.l("nick", "nick", reader)
                    }
                }

                2 -> {
                    intGarviVo = intAdapter.a(reader)
                    if (intGarviVo == null) {
                        throw c_2.l(
                            "garviVo",
                            "garviVo",
                            reader
                        )
                    }
                }

                3 -> avatarUrl = stringAdapter.a(reader)
                    ?: throw c_2.l(
                        "avatarUrl",
                        "avatarUrl",
                        reader
                    )

                4 -> email = stringAdapter.a(reader)
                    ?: throw c_2.l(
                        "email",
                        "email",
                        reader
                    )

                5 -> oauthLinks = oauthLinksAdapter.a(reader)
                    ?: throw c_2.l(
                        "oauthLinkDtos",
                        "oauthLinks",
                        reader
                    )

                6 -> oauthSource = oauthLinkAdapter.a(reader)
                    ?: throw c_2.l(
                        "oauthSource",
                        "oauthSource",
                        reader
                    )

                7 -> webSocketConnection = webSocketConnectionAdapter.a(reader)
                    ?: throw c_2.l(
                        "webSocketConnection",
                        "webSocketConnection",
                        reader
                    )

                8 -> webSocketChannels = webSocketChannelsAdapter.a(reader)
                    ?: throw c_2.l(
                        "webSocketChannels",
                        "webSocketChannels",
                        reader
                    )

                9 -> flagsDto = flagsAdapter.a(reader)
                    ?: throw c_2.l(
                        "flagsDto",
                        "flags",
                        reader
                    )

                10 -> frontendFlags = frontendFlagsAdapter.a(reader)
                    ?: throw c_2.l(
                        "frontendFlags",
                        "frontendFlags",
                        reader
                    )

                11 -> managedChannelsDto = managedChannelsAdapter.a(reader)
                    ?: throw c_2.l(
                        "managedChannelsDto",
                        "managedChannels",
                        reader
                    )

                12 -> assumeNotNullCreatedAt = longAdapter.a(reader)
                    ?: throw c_2.l(
                        "createdAt",
                        "createdAt",
                        reader
                    )

                13 -> {
                    // An explicit JSON null also clears the bit, which gives the same null as the
                    // default.
                    scheduledDeletionAt = scheduledDeletionAtAdapter.a(reader)
                    // Bit 13 cleared: scheduledDeletionAt was given, its default is not used
                    mask = -8193
                    continue
                }

                else -> {

                }
            }
        }

        reader.p()

        // A cleared bit means every parameter was read, so the public constructor is called
        // without reflection.
        if (mask == -8193) {
            if (actorId == null) {
                throw c_2.g("id", "id", reader)
            }

            if (nick == null) {
                throw c_2.g("nick", "nick", reader)
            }

            if (intGarviVo == null) {
                throw c_2.g("garviVo", "garviVo", reader)
            } else {
                garviVo = intGarviVo
            }

            if (avatarUrl == null) {
                throw c_2.g("avatarUrl", "avatarUrl", reader)
            }

            if (email == null) {
                throw c_2.g("email", "email", reader)
            }

            if (oauthLinks == null) {
                throw c_2.g("oauthLinkDtos", "oauthLinks", reader)
            }

            if (oauthSource == null) {
                throw c_2.g("oauthSource", "oauthSource", reader)
            }

            if (webSocketConnection == null) {
                throw c_2.g(
                    "webSocketConnection",
                    "webSocketConnection",
                    reader
                )
            }

            if (webSocketChannels == null) {
                throw c_2.g(
                    "webSocketChannels",
                    "webSocketChannels",
                    reader
                )
            }

            if (flagsDto == null) {
                throw c_2.g("flagsDto", "flags", reader)
            }

            if (frontendFlags == null) {
                throw c_2.g("frontendFlags", "frontendFlags", reader)
            }

            if (managedChannelsDto == null) {
                throw c_2.g("managedChannelsDto", "managedChannels", reader)
            }

            if (assumeNotNullCreatedAt == null) {
                throw c_2.g("createdAt", "createdAt", reader)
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
                // The types must match the declared property order of ActorDataDto, followed by
                // the Int mask and one trailing parameter passed as null. Adding, removing or
                // retyping a property changes this signature, and the lookup then throws.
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
                    c_2.c
                ).also { this.constructorCache = it }
            }

            // The defaults cover only scheduledDeletionAt, so every other property is still
            // required here.
            val actorId1 = actorId ?: throw c_2.g("id", "id", reader)
            val nick1 = nick ?: throw c_2.g("nick", "nick", reader)
            val garviVo1 = intGarviVo ?: throw c_2.g(
                "garviVo",
                "garviVo",
                reader
            )
            val avatarUrl1 =
                avatarUrl ?: throw c_2.g("avatarUrl", "avatarUrl", reader)
            val email1 = email ?: throw c_2.g("email", "email", reader)
            val oauthLinks1 =
                oauthLinks ?: throw c_2.g("oauthLinkDtos", "oauthLinks", reader)
            val oauthSource1 =
                oauthSource ?: throw c_2.g("oauthSource", "oauthSource", reader)
            val webSocketConnection1 = webSocketConnection
                ?: throw c_2.g(
                    "webSocketConnection",
                    "webSocketConnection",
                    reader
                )
            val webSocketChannels1 =
                webSocketChannels ?: throw c_2.g(
                    "webSocketChannels",
                    "webSocketChannels",
                    reader
                )
            val flagsDto1 = flagsDto ?: throw c_2.g("flagsDto", "flags", reader)
            val frontendFlags1 =
                frontendFlags ?: throw c_2.g("frontendFlags", "frontendFlags", reader)
            val managedChannelsDto1 = managedChannelsDto
                ?: throw c_2.g("managedChannelsDto", "managedChannels", reader)
            val createdAt1 =
                assumeNotNullCreatedAt ?: throw c_2.g("createdAt", "createdAt", reader)

            // Here mask is -1, so scheduledDeletionAt takes its default of null.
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

    override fun e(writer: v_2, actorDataDto: ActorDataDto?) {
        val actorDataDto = actorDataDto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.n()
        writer.M("id")
        longAdapter.e(writer, actorDataDto.id)
        writer.M("nick")
        stringAdapter.e(writer, actorDataDto.nick)
        writer.M("garviVo")
        intAdapter.e(writer, actorDataDto.garviVo)
        writer.M("avatarUrl")
        stringAdapter.e(writer, actorDataDto.avatarUrl)
        writer.M("email")
        stringAdapter.e(writer, actorDataDto.email)
        writer.M("oauthLinks")
        oauthLinksAdapter.e(writer, actorDataDto.oauthLinkDtos)
        writer.M("oauthSource")
        oauthLinkAdapter.e(writer, actorDataDto.oauthSource)
        writer.M("webSocketConnection")
        webSocketConnectionAdapter.e(writer, actorDataDto.webSocketConnection)
        writer.M("webSocketChannels")
        webSocketChannelsAdapter.e(writer, actorDataDto.webSocketChannels)
        writer.M("flags")
        flagsAdapter.e(writer, actorDataDto.flagsDto)
        writer.M("frontendFlags")
        frontendFlagsAdapter.e(writer, actorDataDto.frontendFlags)
        writer.M("managedChannels")
        managedChannelsAdapter.e(writer, actorDataDto.managedChannelsDto)
        writer.M("createdAt")
        longAdapter.e(writer, actorDataDto.createdAt)
        // Written on every call, null included, so the output always has the same 14 keys in the
        // same order.
        writer.M("scheduledDeletionAt")
        scheduledDeletionAtAdapter.e(writer, actorDataDto.scheduledDeletionAt)
        writer.F()
    }

    /**
     * Capacity 34 is exactly the length of the returned string.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ActorDataDto)") }
}
