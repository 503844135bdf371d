/*
 * Turns a JSON object into BriveRaDto by reading its keys in any order into local variables. Each
 * value goes to the Moshi adapter for its type, and required fields are checked only after the
 * whole object is consumed. Writing runs the other way, emitting all four keys in a fixed order
 * through the same adapters. Those adapters are looked up once, when this adapter is built, so a
 * failed lookup fails construction rather than a parse.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import live.sollevel.models.data.smile.SmileDto.SmileAccessDto

/**
 * Reads and writes BriveRaDto. "smile" and "type" are required; "ownerInfo" and "set" may be
 * null or absent.
 */
class BriveRaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BriveRaDto>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must stay in step with this order.
     */
    private val options: Options = Options.of("smile", "type", "ownerInfo", "set")

    private val smileDtoAdapter: JsonAdapter<SmileDto> = moshi.adapter(SmileDto::class.java, emptySet(), "smile")
    private val smileTypeAdapter: JsonAdapter<SmileAccessDto.SmileAccessType> =
        moshi.adapter(SmileAccessDto.SmileAccessType::class.java, emptySet(), "smileType")
    private val ownerInfoAdapter: JsonAdapter<BriveRaDto.OwnerInfo?> =
        moshi.adapter(BriveRaDto.OwnerInfo::class.java, emptySet(), "ownerInfo")
    private val setAdapter: JsonAdapter<SmilesInfoDto?> = moshi.adapter(SmilesInfoDto::class.java, emptySet(), "set")

    override fun fromJson(reader: JsonReader): BriveRaDto {
        var smile: SmileDto? = null
        var smileType: SmileAccessDto.SmileAccessType? = null
        var ownerInfo: BriveRaDto.OwnerInfo? = null
        var set: SmilesInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null for a required
                // field fails at once, while a missing one fails only after the object closes.
                0 -> smile = smileDtoAdapter.fromJson(reader) ?: throw unexpectedNull("smile", "smile", reader)

                1 -> smileType = smileTypeAdapter.fromJson(reader) ?: throw unexpectedNull("smileType", "type", reader)

                2 -> ownerInfo = ownerInfoAdapter.fromJson(reader)

                3 -> set = setAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys such as "extra": 1 have both name and value skipped, so the
                    // loop lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked only here because keys can arrive in any order. For example,
        // an object holding only "type" fails on "smile", while ownerInfo and set simply stay
        // null.
        return BriveRaDto(
            smile = smile ?: throw missingProperty("smile", "smile", reader),
            smileType = smileType ?: throw missingProperty("smileType", "type", reader),
            ownerInfo = ownerInfo,
            set = set,
        )
    }

    override fun toJson(writer: JsonWriter, value: BriveRaDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smile")
        smileDtoAdapter.toJson(writer, value.smile)

        writer.name("type")
        smileTypeAdapter.toJson(writer, value.smileType)

        writer.name("ownerInfo")
        ownerInfoAdapter.toJson(writer, value.ownerInfo)

        writer.name("set")
        setAdapter.toJson(writer, value.set)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BriveRaDto)"
    }
}
