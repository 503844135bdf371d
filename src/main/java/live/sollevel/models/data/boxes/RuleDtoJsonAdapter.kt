/*
 * Converts a RuleDto to and from a JSON object with the keys id and request. id is required, as in
 * the other adapters. request has no null check, so a missing request key leaves it null. toJson
 * names both keys on every call and hands request to its delegate even when it is null.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RuleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RuleDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "request")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * Typed as nullable so the result can go straight into the nullable request local.
     */
    private val requestAdapter: JsonAdapter<RequestDto?> = moshi.adapter(RequestDto::class.java, emptySet(), "request")
    
    override fun fromJson(reader: JsonReader): RuleDto {
        var id: Int? = null
        var request: RequestDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // There is no unexpectedNull check here, unlike for id, because the field is
                // nullable.
                1 -> request = requestAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RuleDto(id ?: throw Util.missingProperty("id", "id", reader), request)
    }
    
    override fun toJson(writer: JsonWriter, value_: RuleDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("request")
        requestAdapter.toJson(writer, value_.request)
        writer.endObject()
    }
    
    override fun toString(): String {
        // 29 is 21 prefix characters, 7 for RuleDto and 1 for the parenthesis.
        return buildString(29) {
            append("GeneratedJsonAdapter(")
            append("RuleDto")
            append(')')
        }
    }
}
