/*
 * Converts BanInfoDto to and from JSON objects through Moshi. The init block gets a nullable
 * Boolean adapter, shared by the three flag fields, and a Long adapter for remainingTime. fromJson
 * maps each key to an index through the options table. toJson writes all four keys in a fixed
 * order.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BanInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BanInfoDto>() {
    /**
     * The position of each name here is the index that selectName returns. Reordering this list
     * would shift the branches in fromJson onto the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("isPermanent", "isTemporary", "isByStream", "remainingTime"))
    private val booleanAdapter: JsonAdapter<Boolean?>
    private val longAdapter: JsonAdapter<Long?>
    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(").append("BanInfoDto").append(')') }
    }

    /**
     * Every field starts as null and none is required, so an empty object {} yields a BanInfoDto
     * with four nulls. If a key appears twice, the last value wins.
     */
    override fun fromJson(reader: JsonReader): BanInfoDto {
        var isPermanent: Boolean? = null
        var isTemporary: Boolean? = null
        var isByStream: Boolean? = null
        var remainingTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isPermanent = booleanAdapter.fromJson(reader)
                1 -> isTemporary = booleanAdapter.fromJson(reader)
                2 -> isByStream = booleanAdapter.fromJson(reader)
                3 -> remainingTime = longAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a key not in options. Skipping both the name and
                    // its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BanInfoDto(isPermanent, isTemporary, isByStream, remainingTime)
    }

    /**
     * All four keys are named in every output, whatever their values, and in the same order that
     * options uses.
     */
    override fun toJson(writer: JsonWriter, value: BanInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPermanent")
        booleanAdapter.toJson(writer, value.isPermanent)
        writer.name("isTemporary")
        booleanAdapter.toJson(writer, value.isTemporary)
        writer.name("isByStream")
        booleanAdapter.toJson(writer, value.isByStream)
        writer.name("remainingTime")
        longAdapter.toJson(writer, value.remainingTime)
        writer.endObject()
    }

    init {
        // The boxed Boolean class is used rather than the primitive, so that Moshi's adapter
        // accepts and produces null.
        val booleanType0 = Boolean::class.javaObjectType
        var moshi1 = moshi
        var emptySet: Set<Annotation?> = emptySet()
        booleanAdapter = moshi1.adapter(booleanType0, emptySet, "isPermanent")
        val longType1 = Long::class.javaObjectType
        moshi1 = moshi
        emptySet = emptySet()
        longAdapter = moshi1.adapter(longType1, emptySet, "remainingTime")
    }
}
