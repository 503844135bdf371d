/*
 * Converts a JSON object holding one "data" field into a ResponseEventBoxCampaignProgress and
 * back. Both directions hand the nested value to a BoxProgressesResponse adapter, which is taken
 * from the Moshi instance passed to the constructor.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.boxes.BoxProgressesResponse

/**
 * Json Adapter для [ResponseEventBoxCampaignProgress] модели.
 */
class ResponseEventBoxCampaignProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseEventBoxCampaignProgress>() {

    /**
     * Index 0 in this table is the "data" key. selectName returns -1 for any other key, which
     * sends it to the skip branch.
     */
    private val options = JsonReader.Options.of("data")

    private val dataAdapter = moshi.adapter<BoxProgressesResponse>(
        BoxProgressesResponse::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ResponseEventBoxCampaignProgress {
        reader.beginObject()

        var data: BoxProgressesResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data fails here, before the later check for a missing key is
                    // reached.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // An unknown key is consumed together with its value so the loop can move on
                    // to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached when the object never had a data key. For example, {} passes endObject
        // and then fails here.
        if (data == null) throw Util.missingProperty("data_", "data", reader)

        return ResponseEventBoxCampaignProgress(
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseEventBoxCampaignProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ResponseEventBoxCampaignProgress)"
}
