/*
 * Converts ManagedChannelDto to and from JSON with three members. "accessRole" and "channelId" are
 * required and non-null, so fromJson throws if either is absent or JSON null. "vkGroupId" may be
 * absent or null, and in both cases it stays null. Unknown names are skipped, and toJson writes
 * all three members in a fixed order.
 */
package live.sollevel.models.data.v8.actor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManagedChannelDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManagedChannelDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accessRole", "vkGroupId",
            "channelId")

    private val accessRoleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessRole")

    /**
     * Long::class.javaObjectType requests the boxed Long type, which can carry the null that
     * vkGroupId allows, whereas channelIdAdapter below uses the primitive type.
     */
    private val vkGroupIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "vkGroupId")

    private val channelIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
            emptySet(), "channelId")

    override fun fromJson(reader: JsonReader): ManagedChannelDto {
        var accessRole: String? = null
        var vkGroupId: Long? = null
        var channelId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessRole = accessRoleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessRole", "accessRole", reader)
                // There is no null check here, so an explicit null and a missing name both leave
                // vkGroupId null.
                1 -> vkGroupId = vkGroupIdAdapter.fromJson(reader)
                2 -> channelId = channelIdAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("channelId", "channelId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"accessRole":"x","channelId":5} builds with vkGroupId null, whereas
        // omitting "channelId" throws a missing-property error after the object closes.
        return ManagedChannelDto(
            accessRole = accessRole ?: throw Util.missingProperty("accessRole", "accessRole",
                    reader),
            vkGroupId = vkGroupId,
            channelId = channelId ?: throw Util.missingProperty("channelId", "channelId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ManagedChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessRole")
        accessRoleAdapter.toJson(writer, value.accessRole)
        writer.name("vkGroupId")
        vkGroupIdAdapter.toJson(writer, value.vkGroupId)
        writer.name("channelId")
        channelIdAdapter.toJson(writer, value.channelId)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ManagedChannelDto").append(')')
    }
}
