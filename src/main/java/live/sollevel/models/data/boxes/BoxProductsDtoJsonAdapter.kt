package live.sollevel.models.data.boxes

import T9.C_2
import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

class BoxProductsDtoJsonAdapter(moshi: z_2) : l_2<BoxProductsDto>() {
    private val options = q_2.b.a("products")

    private val listOfProductDtoAdapter = moshi.b<List<ProductDto>>(
        C_2.d(
            List::class.java, ProductDto::class.java
        ), emptySet(), "products"
    )

    override fun e(writer: v_2, value_: BoxProductsDto?) {
        // A null value is never written. It throws NullPointerException instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("products")
        listOfProductDtoAdapter.e(writer, value_.products)
        writer.F()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(BoxProductsDto)")
    }

    override fun a(reader: q_2): BoxProductsDto {
        reader.n()

        var products: List<ProductDto>? = null
        while (reader.J()) {
            // Case 0 is "products", the only name in options. Other names fall to the -1 branch.
            when (reader.y0(options)) {
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                // A JSON null for products throws here.
                0 -> products = listOfProductDtoAdapter.a(reader)
                    ?: throw c_2.l(
                        "products", "products", reader
                    )
            }
        }
        reader.p()
        // products has no default, so a missing field throws. No mask or reflective constructor is
        // needed.
        return BoxProductsDto(
            products = products ?: throw c_2.g(
                "products", "products", reader
            )
        )
    }

}
