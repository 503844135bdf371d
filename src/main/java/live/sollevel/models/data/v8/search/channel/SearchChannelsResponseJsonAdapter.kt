/*
 * Turns a channel search reply into SearchChannelsResponse and back, delegating each part to an
 * adapter fetched from Moshi once at construction. fromJson collects data, refs and extra in local
 * variables while walking the object in any key order, skipping unknown keys. It checks that data
 * was present only after the object closes. toJson writes all three keys in the order data, refs,
 * extra.
 */
package live.sollevel.models.data.v8.search.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import live.sollevel.models.data.v8.search.SearchExtra

class SearchChannelsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchChannelsResponse>() {
    /**
     * Positions 0, 1 and 2 select the data, refs and extra branches below, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "refs", "extra")

    private val searchChannelResponseDataAdapter: JsonAdapter<SearchChannelResponseData> =
            moshi.adapter(SearchChannelResponseData::class.java, emptySet(), "data")

    private val nullableSearchChannelRefsAdapter: JsonAdapter<SearchChannelRefs?> =
            moshi.adapter(SearchChannelRefs::class.java, emptySet(), "refs")

    private val nullableSearchExtraAdapter: JsonAdapter<SearchExtra?> = moshi.adapter(SearchExtra::class.java,
            emptySet(), "extra")

    override fun toString(): String = "GeneratedJsonAdapter(SearchChannelsResponse)"

    override fun fromJson(reader: JsonReader): SearchChannelsResponse {
        var data: SearchChannelResponseData? = null
        var refs: SearchChannelRefs? = null
        var extra: SearchExtra? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // data may not be JSON null; refs and extra accept null and simply stay null.
                    data = searchChannelResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                1 -> {
                    refs = nullableSearchChannelRefsAdapter.fromJson(reader)
                }
                2 -> {
                    extra = nullableSearchExtraAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchChannelsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader), refs = refs, extra = extra)
    }

    override fun toJson(writer: JsonWriter, value: SearchChannelsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.searchChannelResponseDataAdapter.toJson(writer, value.data)
        writer.name("refs")
        this.nullableSearchChannelRefsAdapter.toJson(writer, value.refs)
        writer.name("extra")
        this.nullableSearchExtraAdapter.toJson(writer, value.extra)
        writer.endObject()
    }
}
