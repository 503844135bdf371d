/*
 * Converts the blog JSON object to and from Blog. fromJson reads keys in any order into local
 * nullable slots and skips unknown keys. It builds Blog only after the object is closed, so an
 * absent required key surfaces as a missingProperty error. toJson writes the three keys in a fixed
 * order.
 */
package live.sollevel.models.data.blog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.user.BaseUserDto

class BlogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Blog>() {

    /**
     * Index order here is the contract for the when branches in fromJson: owner is 0, blogUrl 1,
     * hasAdultContent 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "blogUrl", "hasAdultContent")

    private val baseUserDtoAdapter: JsonAdapter<BaseUserDto> =
        moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "blogUrl")

    /**
     * javaObjectType selects the boxed Boolean, so a JSON null is accepted and becomes a null
     * field rather than an error.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAdultContent")

    override fun fromJson(reader: JsonReader): Blog {
        var owner: BaseUserDto? = null
        var blogUrl: String? = null
        var hasAdultContent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched option index or -1; a repeated key simply overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> owner = baseUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "owner",
                    "owner",
                    reader
                )

                1 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "blogUrl",
                    "blogUrl",
                    reader
                )

                2 -> hasAdultContent = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the name has not been consumed yet, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Blog(
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
            hasAdultContent = hasAdultContent
        )
    }

    override fun toJson(writer: JsonWriter, value_: Blog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        baseUserDtoAdapter.toJson(writer, value_.owner)
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
        writer.name("hasAdultContent")
        nullableBooleanAdapter.toJson(writer, value_.hasAdultContent)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Blog)"
}
