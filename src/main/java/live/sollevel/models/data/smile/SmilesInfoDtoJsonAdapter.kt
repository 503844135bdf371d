/*
 * Converts SmilesInfoDto to and from a JSON object with the keys "type", "blog" and "smiles". Each
 * value goes to a Moshi adapter built once in the constructor: one for the enum, one for
 * SmallChannelDto and one for the SmileDto list. fromJson fills three locals in any key order,
 * drops unknown keys and checks the required ones only after the object closes. toJson writes all
 * three keys in a fixed order.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.channel.SmallChannelDto

@Suppress("DEPRECATION")
class SmilesInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmilesInfoDto>() {
    /**
     * Indexes 0, 1 and 2 must match the branches in fromJson. Reordering the names without the
     * branches would send values to the wrong adapter.
     */
    private val jsonOptions = JsonReader.Options.of("type", "blog", "smiles")

    private val nullableSmilesInfoTypeAdapter =
        moshi.adapter<SmilesInfoDto.SmilesInfoType>(SmilesInfoDto.SmilesInfoType::class.java, emptySet(), "type")

    private val nullableSmallChannelDtoAdapter =
        moshi.adapter<SmallChannelDto>(SmallChannelDto::class.java, emptySet(), "smallChannelDto")

    private val nullableListOfSmileDtoAdapter = moshi.adapter<List<SmileDto>>(
        Types.newParameterizedType(
            List::class.java, SmileDto::class.java
        ),
        emptySet(),
        "smiles"
    )

    override fun fromJson(reader: JsonReader): SmilesInfoDto {
        var type: SmilesInfoDto.SmilesInfoType? = null
        var smallChannelDto: SmallChannelDto? = null
        var smiles: List<SmileDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(jsonOptions)) {
                0 -> {
                    type = nullableSmilesInfoTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    // Unlike the other two keys, "blog" is neither null-checked nor required, so a
                    // null or absent value reaches the constructor as null.
                    smallChannelDto = nullableSmallChannelDtoAdapter.fromJson(reader)
                }
                2 -> {
                    smiles = nullableListOfSmileDtoAdapter.fromJson(reader)
                    if (smiles == null) {
                        throw unexpectedNull("smiles", "smiles", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With duplicate keys, the last value read wins. A required key that never appeared throws
        // missingProperty here.
        return SmilesInfoDto(
            type
                ?: throw missingProperty("type", "type", reader),
            smallChannelDto,
            smiles
                ?: throw missingProperty("smiles", "smiles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SmilesInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableSmilesInfoTypeAdapter.toJson(writer, value.type)
        writer.name("blog")
        // A null smallChannelDto goes to the nested adapter, which writes a JSON null. The
        // writer's serializeNulls setting decides whether that pair is kept.
        nullableSmallChannelDtoAdapter.toJson(writer, value.smallChannelDto)
        writer.name("smiles")
        nullableListOfSmileDtoAdapter.toJson(writer, value.smiles)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(SmilesInfoDto)"
}
