/*
 * Converts SmallChannelDto to and from JSON, with the property channelUrl stored under the key
 * "blogUrl". owner and blogUrl are required: a JSON null fails as soon as it is read, an absent
 * key fails after the object closes, and each error names both the property and the key.
 * hasAdultContent and coverUrl are optional, so both absence and null give null. toJson writes all
 * four keys in declaration order and passes null values of the optional fields to their adapters.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.user.BaseUserDto

class SmallChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmallChannelDto>() {
    /**
     * The index order here is the branch order in fromJson: 0 for owner, 1 for blogUrl, 2 for
     * hasAdultContent and 3 for coverUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("owner", "blogUrl", "hasAdultContent", "coverUrl")

    private val ownerAdapter: JsonAdapter<BaseUserDto> =
        moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    /**
     * This adapter is named after the property, but the key it reads and writes is "blogUrl".
     */
    private val channelUrlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "channelUrl")

    /**
     * The boxed Boolean type lets this adapter return null.
     */
    private val hasAdultContentAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAdultContent")

    private val coverUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverUrl")

    override fun fromJson(reader: JsonReader): SmallChannelDto {
        var owner: BaseUserDto? = null
        var channelUrl: String? = null
        var hasAdultContent: Boolean? = null
        var coverUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> owner = ownerAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "owner",
                        "owner",
                        reader,
                    )

                // Errors give the property name and then the JSON key, so a null blogUrl is
                // reported as channelUrl with key blogUrl.
                1 -> channelUrl = channelUrlAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "channelUrl",
                        "blogUrl",
                        reader,
                    )

                // There is no null check here or for coverUrl below, so a null or missing value
                // simply stays null.
                2 -> hasAdultContent = hasAdultContentAdapter.fromJson(reader)

                3 -> coverUrl = coverUrlAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"owner":{...},"blogUrl":"u"} gives null for both hasAdultContent and
        // coverUrl; leaving out "blogUrl" fails here once the object has been read.
        return SmallChannelDto(
            owner = owner ?: throw missingProperty(
                "owner",
                "owner",
                reader,
            ),
            channelUrl = channelUrl ?: throw missingProperty(
                "channelUrl",
                "blogUrl",
                reader,
            ),
            hasAdultContent = hasAdultContent,
            coverUrl = coverUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmallChannelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("blogUrl")
        channelUrlAdapter.toJson(writer, value_.channelUrl)
        writer.name("hasAdultContent")
        hasAdultContentAdapter.toJson(writer, value_.hasAdultContent)
        writer.name("coverUrl")
        coverUrlAdapter.toJson(writer, value_.coverUrl)
        writer.endObject()
    }

    /**
     * 37 is the length of "GeneratedJsonAdapter(SmallChannelDto)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("SmallChannelDto")
        append(')')
    }
}
