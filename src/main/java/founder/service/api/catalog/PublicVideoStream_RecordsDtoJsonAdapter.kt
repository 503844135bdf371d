/*
 * Parses and writes PublicVideoStream.RecordsDto: records, a required list of RecordDto, and
 * category, which the constructor may default. fromJson reads both keys in one pass and tracks in
 * mask0 whether category appeared. It then builds the object with the ordinary constructor, or,
 * when category is absent, with a defaults constructor found by reflection and cached in
 * cachedConstructor.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import live.sollevel.models.data.records.RecordDto
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PublicVideoStream_RecordsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.RecordsDto>() {
    val options: JsonReader.Options = JsonReader.Options.of("records",
        "category")

    val recordsAdapter: JsonAdapter<List<RecordDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, RecordDto::class.java), emptySet(),
        "records")

    val categoryAdapter: JsonAdapter<PublicVideoStream.Category> = moshi.adapter(PublicVideoStream.Category::class.java, emptySet(),
        "category")

    @Volatile
    var cachedConstructor: Constructor<PublicVideoStream.RecordsDto>? = null

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(PublicVideoStream.RecordsDto)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.RecordsDto {
        var records: List<RecordDto>? = null
        var category: PublicVideoStream.Category? = null
        // Every bit starts set. Clearing bit 1 (value 2) records that category was read, so -1 &
        // ~2 = -3 means no default is needed.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    records = this.recordsAdapter.fromJson(reader)
                    // An explicit JSON null for records fails at once. A missing key is reported
                    // only after the loop, as a missing property.
                    if (records == null) {
                        throw Util.unexpectedNull("records", "records", reader)
                    }
                }
                1 -> {
                    category = this.categoryAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"records": [], "category": ...} brings mask0 to -3 and calls the constructor
        // directly. {"records": []} leaves mask0 at -1, so control falls through to the reflective
        // path, where the still-set bit 1 makes the constructor use category's default.
        if (mask0 == -3) {
            if (records == null) {
                throw Util.missingProperty("records", "records", reader)
            }
            return PublicVideoStream.RecordsDto(records, category)
        }

        // Absent properties with defaults go through the synthetic defaults constructor
        val constructor = this.cachedConstructor ?: PublicVideoStream.RecordsDto::class.java.getDeclaredConstructor(List::class.java,
                PublicVideoStream.Category::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        // records is checked again because this path also runs when the key never appeared. The
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            records ?: throw Util.missingProperty("records", "records", reader),
            category,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.RecordsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        this.recordsAdapter.toJson(writer, value_.records)
        writer.name("category")
        this.categoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }
}
