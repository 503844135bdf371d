/*
 * Converts BoxArgs to and from a JSON object with the keys campaignData and boxBottomSheetType,
 * handing each value to an adapter obtained from the Moshi instance at construction. Reading loops
 * over the object's names and keeps the last value seen for each known key. BoxArgs is only built
 * after the object closes, so key order in the input does not matter.
 */
package live.sollevel.models.domain.boxes

import boxes.BoxBottomSheetType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoxArgsJsonAdapter(moshi: Moshi) : JsonAdapter<BoxArgs>() {
    /**
     * selectName returns the index in this list, so the when branches 0 and 1 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignData",
        "boxBottomSheetType")
    private val campaignDataAdapter: JsonAdapter<CampaignData> = moshi.adapter(CampaignData::class.java, emptySet(), "campaignData")
    private val boxBottomSheetTypeAdapter: JsonAdapter<BoxBottomSheetType> = moshi.adapter(BoxBottomSheetType::class.java, emptySet(), "boxBottomSheetType")

    override fun fromJson(reader: JsonReader): BoxArgs {
        reader.beginObject()
        var campaignData: CampaignData? = null
        var boxBottomSheetType: BoxBottomSheetType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull, while an absent key fails
                // later with missingProperty.
                0 -> campaignData = campaignDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignData", "campaignData", reader)
                1 -> boxBottomSheetType = boxBottomSheetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxBottomSheetType", "boxBottomSheetType",
                    reader)
            }
        }
        reader.endObject()
        return BoxArgs(
            campaignData = campaignData ?: throw Util.missingProperty("campaignData", "campaignData", reader),
            boxBottomSheetType = boxBottomSheetType ?: throw Util.missingProperty("boxBottomSheetType", "boxBottomSheetType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoxArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignData")
        campaignDataAdapter.toJson(writer, value_.campaignData)
        writer.name("boxBottomSheetType")
        boxBottomSheetTypeAdapter.toJson(writer, value_.boxBottomSheetType)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(29)
        .append("GeneratedJsonAdapter(").append("BoxArgs").append(')')
        .toString()
}
