/*
 * Converts BoxProductsDto to and from a JSON object with the single key "products". Unlike the
 * campaign lists, products has no default value. Because of that, reading fails both when the key
 * is absent and when its value is null.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BoxProductsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BoxProductsDto>() {
    /**
     * selectName returns 0 for "products" and -1 for any other key, which is then skipped together
     * with its value.
     */
    private val options = JsonReader.Options.of("products")

    private val listOfProductDtoAdapter = moshi.adapter<List<ProductDto>>(
        Types.newParameterizedType(
            List::class.java, ProductDto::class.java
        ), emptySet(), "products"
    )

    override fun toJson(writer: JsonWriter, value_: BoxProductsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("products")
        listOfProductDtoAdapter.toJson(writer, value_.products)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(BoxProductsDto)")
    }

    override fun fromJson(reader: JsonReader): BoxProductsDto {
        reader.beginObject()

        var products: List<ProductDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A later "products" key replaces an earlier one. A null value throws immediately.
                0 -> products = listOfProductDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "products", "products", reader
                    )
            }
        }
        reader.endObject()
        // With no "products" key in the object, construction is refused with a missing-property
        // error. For example, {} fails here, while {"products":[]} yields an empty list.
        return BoxProductsDto(
            products = products ?: throw Util.missingProperty(
                "products", "products", reader
            )
        )
    }

}
