/*
 * Converts ShortChannelDto to and from a JSON object whose five keys must all be present and
 * non-null. fromJson scans the object once, matches each name against options and routes the value
 * by its index into a local variable; unknown names are skipped along with their values. A null is
 * rejected as soon as it is read, but absent keys are found only after endObject, when the
 * constructor arguments are checked in declaration order. toJson writes all five keys in one fixed
 * order using the same two adapters.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.user.BaseUserDto

public class ShortChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortChannelDto>() {
    /**
     * Each name's position is the index that fromJson's when branches test, from 0 for
     * channelCoverImageUrl to 4 for owner, so reordering this list means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channelCoverImageUrl", "channelUrl", "coverUrl", "channelCoverType", "owner")
    /**
     * This one String adapter is used for all four string properties, both when reading and when
     * writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelCoverImageUrl")
    /**
     * Nested owner objects are handed to whatever adapter Moshi returns for BaseUserDto.
     */
    private val ownerAdapter: JsonAdapter<BaseUserDto> = moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    override fun fromJson(reader: JsonReader): ShortChannelDto {
        var channelCoverImageUrl: String? = null
        var channelUrl: String? = null
        var coverUrl: String? = null
        var channelCoverType: String? = null
        var owner: BaseUserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats in the body, the later value overwrites the earlier one, and only
            // the last reaches the constructor.
            when (reader.selectName(options)) {
                0 -> channelCoverImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "channelCoverImageUrl",
                    "channelCoverImageUrl",
                    reader
                )

                1 -> channelUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "channelUrl",
                    "channelUrl",
                    reader
                )

                2 -> coverUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "coverUrl",
                    "coverUrl",
                    reader
                )

                3 -> channelCoverType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "channelCoverType",
                    "channelCoverType",
                    reader
                )

                4 -> owner = ownerAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "owner",
                    "owner",
                    reader
                )

                -1 -> {
                    // skipName followed by skipValue drops an unknown key together with its whole
                    // value, even a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are missing, the first in this argument list is the one reported; for
        // example, a body with only "owner" fails on channelCoverImageUrl.
        return ShortChannelDto(
            channelCoverImageUrl = channelCoverImageUrl ?: throw missingProperty(
                "channelCoverImageUrl",
                "channelCoverImageUrl",
                reader
            ),
            channelUrl = channelUrl ?: throw missingProperty(
                "channelUrl",
                "channelUrl",
                reader
            ),
            coverUrl = coverUrl ?: throw missingProperty(
                "coverUrl",
                "coverUrl",
                reader
            ),
            channelCoverType = channelCoverType ?: throw missingProperty(
                "channelCoverType",
                "channelCoverType",
                reader
            ),
            owner = owner ?: throw missingProperty(
                "owner",
                "owner",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortChannelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("channelCoverImageUrl")
        stringAdapter.toJson(writer, value_.channelCoverImageUrl)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value_.channelUrl)
        writer.name("coverUrl")
        stringAdapter.toJson(writer, value_.coverUrl)
        writer.name("channelCoverType")
        stringAdapter.toJson(writer, value_.channelCoverType)
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(ShortChannelDto)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ShortChannelDto")
        append(')')
    }
}
