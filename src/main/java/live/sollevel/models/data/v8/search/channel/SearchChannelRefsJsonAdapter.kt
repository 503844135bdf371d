/*
 * Reads and writes SearchChannelRefs by walking the JSON object by hand. fromJson matches each key
 * against options and hands its value to a map adapter built once from the Moshi instance, keeping
 * whatever it read last. toJson writes both keys in a fixed order. Both properties are optional,
 * so no key is required and a missing one leaves its map null.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import live.sollevel.models.data.v8.category.CategoryDto
import live.sollevel.models.data.v8.stream.StreamDto

class SearchChannelRefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchChannelRefs>() {
    /**
     * Indices here match the when branches in fromJson: 0 is streams and 1 is categories, so
     * reordering one means reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("streams", "categories")

    private val nullableMapOfStringStreamDtoAdapter: JsonAdapter<Map<String, StreamDto>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        StreamDto::class.java), emptySet(), "streams")

    private val nullableMapOfStringCategoryDtoAdapter: JsonAdapter<Map<String, CategoryDto>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            CategoryDto::class.java), emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(SearchChannelRefs)"

    override fun fromJson(reader: JsonReader): SearchChannelRefs {
        var streams: Map<String, StreamDto>? = null
        var categories: Map<String, CategoryDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and leave the name unconsumed, so skipName and then skipValue
            // drop the pair; for {"streams":null,"x":1} the result has both maps null. A repeated
            // key keeps its last value.
            when(reader.selectName(options)) {
                0 -> {
                    streams = nullableMapOfStringStreamDtoAdapter.fromJson(reader)
                }
                1 -> {
                    categories = nullableMapOfStringCategoryDtoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchChannelRefs(
            streams = streams, categories = categories)
    }

    override fun toJson(writer: JsonWriter, value: SearchChannelRefs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streams")
        this.nullableMapOfStringStreamDtoAdapter.toJson(writer, value.streams)
        writer.name("categories")
        this.nullableMapOfStringCategoryDtoAdapter.toJson(writer, value.categories)
        writer.endObject()
    }
}
