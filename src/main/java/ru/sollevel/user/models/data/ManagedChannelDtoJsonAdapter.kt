/*
 * Maps ManagedChannelDto to and from JSON. fromJson reads accessRole, channelUrl and owner, skips
 * other keys, and tracks with a bit mask which of the two defaulted fields, accessRole and owner,
 * were present. channelUrl is required on every path. With both defaulted fields present the
 * constructor is called directly; otherwise the cached default-argument constructor supplies
 * whichever defaults are missing.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ManagedChannelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManagedChannelDto>() {

    /**
     * The name order sets selectName's indices 0, 1 and 2, which the when branches rely on.
     */
    private val options = JsonReader.Options.of(
        "accessRole",
        "channelUrl",
        "owner"
    )

    /**
     * Used for both accessRole and channelUrl. A JSON null for either field is rejected by the
     * unexpectedNull branches.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessRole"
    )

    /**
     * Reads the nested owner object; unlike the string fields, a null result is kept as is.
     */
    private val ownerDtoAdapter: JsonAdapter<OwnerDto?> = moshi.adapter(
        OwnerDto::class.java,
        emptySet(),
        "owner"
    )

    @Volatile
    private var constructorCache: Constructor<ManagedChannelDto>? = null

    override fun fromJson(reader: JsonReader): ManagedChannelDto {
        var accessRole: String? = null
        var channelUrl: String? = null
        var owner: OwnerDto? = null
        // Bit 0 is accessRole and bit 2 is owner. channelUrl has no bit because it has no default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    accessRole = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("accessRole", "accessRole", reader)
                    // 1.inv() is -2, so this clears bit 0.
                    mask = mask and 1.inv()
                }
                1 -> {
                    channelUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("channelUrl", "channelUrl", reader)
                }
                2 -> {
                    owner = ownerDtoAdapter.fromJson(reader)
                    // 4.inv() is -5, so after both fields mask is -1 and -2 and -5 = -6. Even a
                    // null owner clears the bit, so the value as read is used.
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"channelUrl":"u"} leaves mask at -1, so the reflective constructor supplies
        // the default accessRole and a null owner. A missing channelUrl throws missingProperty on
        // both paths.
        return if (mask == -6) {
            ManagedChannelDto(
                accessRole = accessRole as String,
                channelUrl = channelUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("channelUrl", "channelUrl", reader),
                owner = owner
            )
        } else {
            // The parameter list must match the synthetic constructor: String, String, OwnerDto,
            // then the int mask and the marker, which is passed null.
            val localConstructor: Constructor<ManagedChannelDto> = this.constructorCache ?: ManagedChannelDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                OwnerDto::class.java,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            localConstructor.newInstance(
                accessRole,
                channelUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("channelUrl", "channelUrl", reader),
                owner,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected; the three keys are then written in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: ManagedChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessRole")
        stringAdapter.toJson(writer, value.accessRole)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value.channelUrl)
        writer.name("owner")
        ownerDtoAdapter.toJson(writer, value.owner)
        writer.endObject()
    }

    /**
     * 39 is the length of GeneratedJsonAdapter(ManagedChannelDto).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ManagedChannelDto").append(')')
    }
}
