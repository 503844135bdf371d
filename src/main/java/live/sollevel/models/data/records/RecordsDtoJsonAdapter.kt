/*
 * Reads and writes RecordsDto, where "records" is required and "category" may be absent or null.
 * fromJson collects both fields and records in skipMask whether category was seen. If it was seen,
 * the primary constructor is called directly. Otherwise a constructor that applies the Kotlin
 * default is found by reflection once and kept in constructorRef. toJson writes both keys in a
 * fixed order.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import live.sollevel.models.data.category.Category

class RecordsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordsDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records", "category")

    private val recordsAdapter: JsonAdapter<List<RecordDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecordDto::class.java), emptySet(), "records")

    /**
     * No null check follows this adapter's result, so an explicit "category": null is kept instead
     * of throwing.
     */
    private val categoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "category")

    @Volatile
    private var constructorRef: Constructor<RecordsDto>? = null

    override fun fromJson(reader: JsonReader): RecordsDto {
        var records: List<RecordDto>? = null
        var category: Category? = null
        // All bits start set, and clearing bit 1 (value 2) marks category as present. Example:
        // {"records":[]} leaves -1, so the defaults constructor runs.
        // {"records":[],"category":null} gives -1 and not 2 = -3, so the primary constructor gets
        // a null category.
        var skipMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    records = recordsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("records", "records", reader)

                1 -> {
                    category = categoryAdapter.fromJson(reader)
                    skipMask = skipMask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (skipMask == -3) {
            return RecordsDto(
                records ?: throw missingProperty("records", "records", reader),
                category,
            )
        } else {
            // Absent optional fields are filled by the synthetic defaults constructor
            val ctor = constructorRef ?: RecordsDto::class.java.getDeclaredConstructor(
                List::class.java,
                Category::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // skipMask tells the constructor which arguments to replace with their defaults, and
            // the trailing null fills the marker parameter.
            return ctor.newInstance(
                records ?: throw missingProperty("records", "records", reader),
                category,
                skipMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecordsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        recordsAdapter.toJson(writer, value.records)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecordsDto)"
}
