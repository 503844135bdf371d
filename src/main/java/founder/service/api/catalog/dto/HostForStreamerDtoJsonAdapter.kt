/*
 * Moshi adapter between JSON objects with "blogUrl" and "owner" keys and HostForStreamerDto. The
 * init block obtains a String adapter and an Owner adapter from Moshi. Both keys are required.
 * fromJson throws unexpectedNull as soon as either value is a JSON null, and throws
 * missingProperty after the object closes if either key never appeared.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import founder.service.api.catalog.PublicVideoStream.Owner
import jc.Util

class HostForStreamerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HostForStreamerDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>("blogUrl", "owner"))
    private val stringAdapter: JsonAdapter<String>
    private val ownerAdapter: JsonAdapter<Owner>
    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("HostForStreamerDto").append(')') }
    }

    /**
     * For example, {"blogUrl":"x"} reads the URL, leaves owner null, and throws missingProperty
     * for owner. {"blogUrl":null} throws unexpectedNull before reading any later key.
     */
    override fun fromJson(reader: JsonReader): HostForStreamerDto {
        var blogUrl: String? = null
        var owner: Owner? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
                1 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owner", "owner", reader)
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra server fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HostForStreamerDto(
                blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                owner = owner ?: throw Util.missingProperty("owner", "owner", reader)
                )
    }

    /**
     * Both properties are non-null, so each output has exactly these two keys in this order.
     */
    override fun toJson(writer: JsonWriter, value: HostForStreamerDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value.blogUrl)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.endObject()
    }

    init {
        // One empty annotation set serves both lookups, since neither property carries qualifier
        // annotations.
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter(String::class.java, emptySet, "blogUrl")
        ownerAdapter = moshi.adapter(Owner::class.java, emptySet, "owner")
    }
}
