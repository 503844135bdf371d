/*
 * Converts CategoryCount to and from a JSON object whose only recognized key, "viewers", holds a
 * number handled by Moshi's Long adapter. Other keys are skipped. A missing key or a JSON null
 * throws, so the constructor is only reached with a value.
 */
package live.sollevel.models.data.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryCountJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryCount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("viewers")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "viewers"
    )

    override fun fromJson(reader: JsonReader): CategoryCount {
        // result0 is assigned once, after the loop, from the nullable accumulator result0_. That
        // accumulator stays null until the key is seen, and if the key repeats, the last value
        // wins.
        val result0: Long
        reader.beginObject()
        var result0_: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0_ = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("viewers", "viewers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        result0 = result0_ ?: throw Util.missingProperty("viewers", "viewers", reader)
        return CategoryCount(result0)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        longAdapter.toJson(writer, value_.viewers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryCount)"

}
