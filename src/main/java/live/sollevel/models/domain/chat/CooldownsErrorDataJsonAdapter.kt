/*
 * Converts CooldownsErrorData to and from a JSON object with a single required "reasons" array.
 * Each array element is handled by the adapter Moshi resolves for CooldownErrorReasons. Unknown
 * keys are skipped. A missing or null "reasons" key throws, while an empty array gives an empty
 * list.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CooldownsErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<CooldownsErrorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reasons")
    /**
     * The parameterized type lets Moshi build a List adapter that delegates each element to the
     * CooldownErrorReasons adapter.
     */
    private val listAdapter: JsonAdapter<List<CooldownErrorReasons>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, CooldownErrorReasons::class.java), emptySet(), "reasons")

    override fun fromJson(reader: JsonReader): CooldownsErrorData {
        reader.beginObject()
        var reasons: List<CooldownErrorReasons>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"reasons":[]} yields an empty list here; {"reasons":null} throws
                // unexpectedNull.
                0 -> reasons = listAdapter.fromJson(reader) ?: throw unexpectedNull("reasons", "reasons", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty is reached only when the "reasons" key never appeared in the object.
        return CooldownsErrorData(reasons = reasons ?: throw missingProperty("reasons", "reasons", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CooldownsErrorData?) {
        // A null value is refused outright, and nullSafe() is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reasons")
        listAdapter.toJson(writer, value_.reasons)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CooldownsErrorData)"
    }
}
