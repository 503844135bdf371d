/*
 * Converts a CurrentRule to and from a JSON object with the keys id, progress and products. The
 * constructor fetches one delegate adapter per field type from the given Moshi. fromJson fills
 * three nullable locals as keys arrive in any order, so every key must be present and non-null
 * before the object is built. toJson writes the same keys back in a fixed order.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrentRuleJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentRule>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this key order, so the when branches
     * in fromJson must change together with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "progress", "products")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val progressAdapter: JsonAdapter<Progress> = moshi.adapter(Progress::class.java, emptySet(), "progress")
    /**
     * Types.newParameterizedType builds the List<ProductDto> type, so Moshi returns a list adapter
     * whose elements go through the ProductDto adapter.
     */
    private val productsAdapter: JsonAdapter<List<ProductDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ProductDto::class.java
        ), emptySet(), "products")
    
    override fun fromJson(reader: JsonReader): CurrentRule {
        var id: Int? = null
        var progress: Progress? = null
        var products: List<ProductDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> progress = progressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // On -1, selectName has not consumed the unknown name, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrentRule(id ?: throw Util.missingProperty("id", "id", reader), progress ?: throw Util.missingProperty("progress", "progress", reader), products ?: throw Util.missingProperty("products", "products", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: CurrentRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.name("products")
        productsAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
    
    override fun toString(): String {
        // The capacity of 33 is the exact length: 21 prefix characters, 11 for CurrentRule and 1
        // for the parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("CurrentRule")
            append(')')
        }
    }
}
