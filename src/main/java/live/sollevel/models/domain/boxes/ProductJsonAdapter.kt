/*
 * Converts Product to and from a JSON object with the keys id, logo and title, using one Int
 * adapter and one String adapter taken from the Moshi instance. Reading accepts the keys in any
 * order, skips unknown ones, and fails if any of the three is null or missing. Writing always
 * emits all three in a fixed order.
 */
package live.sollevel.models.domain.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * The positions here are the indexes selectName returns for the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "logo", "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * This single String adapter is shared by logo and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "logo")

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()
        var id: Int? = null
        var logo: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
                // A duplicated key is not rejected; the later value overwrites the earlier one.
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
            }
        }
        reader.endObject()
        return Product(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("logo")
        stringAdapter.toJson(writer, value_.logo)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity 29 equals the length of the result, GeneratedJsonAdapter(Product).
     */
    override fun toString(): String = StringBuilder(29)
        .append("GeneratedJsonAdapter(").append("Product").append(')')
        .toString()
}
