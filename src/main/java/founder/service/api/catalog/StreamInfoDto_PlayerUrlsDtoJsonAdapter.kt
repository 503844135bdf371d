/*
 * Maps a player URL entry, made of its url and type strings, to PlayerUrlsDto and back. Both
 * fields are required: a JSON null for either throws unexpectedNull while reading, and a missing
 * one throws missingProperty once the object ends. Unknown keys are skipped, and toJson writes url
 * and then type.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

internal class StreamInfoDto_PlayerUrlsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<StreamInfoDto.PlayerUrlsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type")

    /**
     * One non-null String adapter serves both url and type, even though it is requested under url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * A capacity of 49 is 21 characters for GeneratedJsonAdapter(, plus 27 for
     * StreamInfoDto.PlayerUrlsDto, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StreamInfoDto.PlayerUrlsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StreamInfoDto.PlayerUrlsDto {
        var url: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("url",
                        "url", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamInfoDto.PlayerUrlsDto(
                url = url ?: throw AdapterUtil.missingProperty("url", "url", reader),
                type = type ?: throw AdapterUtil.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null DTO throws instead of being written as JSON null, so nullable use requires
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StreamInfoDto.PlayerUrlsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
