/*
 * Converts a ProductDto to and from a JSON object with the keys id, logoUrl and title. fromJson
 * collects each value into a nullable local while keys arrive in any order. It then builds the
 * product, or throws Moshi's JsonDataException if any key is absent or null. toJson writes the
 * three keys in a fixed order.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logoUrl", "title")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * This one string adapter serves both logoUrl and title. The name passed here is just the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logoUrl")
    
    override fun fromJson(reader: JsonReader): ProductDto {
        var id: Int? = null
        var logoUrl: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> logoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value instead of causing
                    // an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductDto(id ?: throw Util.missingProperty("id", "id", reader), logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader), title ?: throw Util.missingProperty("title", "title", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: ProductDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value_.logoUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
    
    override fun toString(): String {
        // The capacity of 32 is the exact length of the result: 21 prefix characters, 10 for
        // ProductDto and 1 for the closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("ProductDto")
            append(')')
        }
    }
}
