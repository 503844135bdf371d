/*
 * Maps BanDto to and from a JSON object with six keys. The three flags share one nullable Boolean
 * adapter, and remainingTime uses a nullable Long adapter, so these stay null when they are absent
 * or null. createTime and moderator use non-null adapters and are checked both when read and when
 * the object is built. No parameter has a default, so fromJson always uses the plain constructor
 * and keeps no mask.
 */
package live.sollevel.models.data.stream

import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BanDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BanDto>() {

    /**
     * Positions 0 to 5 in this list are the indices matched by the when branches in fromJson.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("isPermanent", "isTemporary",
            "isByStream", "remainingTime", "createTime", "moderator")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "remainingTime")

    /**
     * Kept apart from longAdapter because it is requested for the primitive long type behind the
     * non-null createTime.
     */
    private val longAdapter0: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "createTime")

    private val baseUserDtoAdapter: JsonAdapter<BaseUserDto> = moshi.adapter(BaseUserDto::class.java,
            emptySet(), "moderator")

    override fun fromJson(reader: JsonReader): BanDto {
        var isPermanent: Boolean? = null
        var isTemporary: Boolean? = null
        var isByStream: Boolean? = null
        var remainingTime: Long? = null
        var createTime: Long? = null
        var moderator: BaseUserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            	0 -> isPermanent = booleanAdapter.fromJson(reader)
            	1 -> isTemporary = booleanAdapter.fromJson(reader)
            	2 -> isByStream = booleanAdapter.fromJson(reader)
            	3 -> remainingTime = longAdapter.fromJson(reader)
            	// A key whose value reads as null throws unexpectedNull here; a key that never
            	// appears is caught below by missingProperty.
            	4 -> createTime = longAdapter0.fromJson(reader) ?:
                        throw Util.unexpectedNull("createTime", "createTime", reader)
            	5 -> moderator = baseUserDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("moderator", "moderator", reader)
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so when both required keys are missing the error names
        // createTime.
        return BanDto(
            isPermanent = isPermanent,
            isTemporary = isTemporary,
            isByStream = isByStream,
            remainingTime = remainingTime,
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader),
            moderator = moderator ?: throw Util.missingProperty("moderator", "moderator", reader)
        )
    }

    /**
     * Writes all six keys in a fixed order. Nullable fields are passed as they are, so how a null
     * is written depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: BanDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isPermanent")
        booleanAdapter.toJson(writer, value.isPermanent)

        writer.name("isTemporary")
        booleanAdapter.toJson(writer, value.isTemporary)

        writer.name("isByStream")
        booleanAdapter.toJson(writer, value.isByStream)

        writer.name("remainingTime")
        longAdapter.toJson(writer, value.remainingTime)

        writer.name("createTime")
        longAdapter0.toJson(writer, value.createTime)

        writer.name("moderator")
        baseUserDtoAdapter.toJson(writer, value.moderator)

        writer.endObject()
    }

    /**
     * 28 is 21 for the prefix and parenthesis, 6 for BanDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter").append('(').append("BanDto").append(')')
    }
}
