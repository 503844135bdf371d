/*
 * Converts BoxCampaignRandomStreamResponse to and from a JSON object with one "url" key. Writing
 * emits exactly that key. Reading scans every key, keeps the value found under "url", skips the
 * rest, and then requires that url was seen.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BoxCampaignRandomStreamResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BoxCampaignRandomStreamResponse>() {

    /**
     * selectName returns 0 for "url", its index in this list, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("url")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun toJson(writer: JsonWriter, value_: BoxCampaignRandomStreamResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(BoxCampaignRandomStreamResponse)")
    }

    override fun fromJson(reader: JsonReader): BoxCampaignRandomStreamResponse {
        reader.beginObject()

        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null under "url" fails at once instead of leaving url unset. A repeated
                // key overwrites the earlier value.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
            }
        }
        reader.endObject()
        // Reaching the end of the object without a "url" key throws a missing-property error; for
        // example, {"id":1} fails here.
        return BoxCampaignRandomStreamResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }
}
