/*
 * Parses and writes SearchChannelResponseData and insists on a non-null channels list. fromJson
 * walks the object and fills a local nullable holder. It builds the data class only after
 * endObject, raising a Moshi data error if the key never appeared.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import live.sollevel.models.data.v8.channel.ChannelDto

class SearchChannelResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchChannelResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channels")

    private val listOfChannelDtoAdapter: JsonAdapter<List<ChannelDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChannelDto::class.java), emptySet(),
            "channels")

    override fun toString(): String = "GeneratedJsonAdapter(SearchChannelResponseData)"

    override fun fromJson(reader: JsonReader): SearchChannelResponseData {
        var channels: List<ChannelDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for channels fails here at once, naming the key, instead
                // of being stored.
                0 -> channels = listOfChannelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels",
                "channels", reader)
                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchChannelResponseData(
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchChannelResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        this.listOfChannelDtoAdapter.toJson(writer, value.channels)
        writer.endObject()
    }
}
