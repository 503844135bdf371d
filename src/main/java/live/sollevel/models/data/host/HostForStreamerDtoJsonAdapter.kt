/*
 * Maps HostForStreamerDto to and from JSON with the keys "blogUrl" and "owner". The loop in
 * fromJson fills the two locals in whatever order the keys arrive. Each local is checked for
 * presence only after the object has been closed. toJson writes blogUrl first and then owner.
 */
package live.sollevel.models.data.host

import live.sollevel.models.data.user.BaseUserDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HostForStreamerDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HostForStreamerDto>() {
    /**
     * The position of each name decides its branch: "blogUrl" is 0 and "owner" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("blogUrl", "owner")

    /**
     * This general String adapter is used only for blogUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "blogUrl")

    private val ownerAdapter: JsonAdapter<BaseUserDto> =
        moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    override fun fromJson(reader: JsonReader): HostForStreamerDto {
        var blogUrl: String? = null
        var owner: BaseUserDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null blogUrl is rejected, so an empty string is the only way to send a blank
                // value.
                0 -> blogUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "blogUrl",
                        "blogUrl",
                        reader
                    )

                // The nested owner object is parsed entirely by the BaseUserDto adapter.
                1 -> owner = ownerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("owner", "owner", reader)

                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // blogUrl is checked before owner, so an object missing both reports blogUrl as the
        // missing property.
        return HostForStreamerDto(
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HostForStreamerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order is fixed regardless of the order the keys were read in.
        writer.beginObject()
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HostForStreamerDto)"
}
