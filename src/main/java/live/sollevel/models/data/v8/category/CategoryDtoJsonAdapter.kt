/*
 * Converts CategoryDto to and from a JSON object with five keys. One String adapter serves the
 * three required text fields, and separate adapters handle the nullable cover URL and the nested
 * counters. Reading accepts keys in any order, skips unknown ones and checks the required fields
 * only after the object ends. Writing emits all five keys in a fixed order.
 */
package live.sollevel.models.data.v8.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryDto>() {
  /**
   * Positions 0 to 4 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "type", "title", "coverURL", "counters")

  /**
   * Shared by id, type and title. Nulls are rejected at each call site, not by the adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val coverUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverUrl")

  private val countersAdapter: JsonAdapter<CategoryCounters?> =
      moshi.adapter(CategoryCounters::class.java, emptySet(), "counters")

  override fun fromJson(reader: JsonReader): CategoryDto {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var coverUrl: String? = null
    var counters: CategoryCounters? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> coverUrl = coverUrlAdapter.fromJson(reader)
        // Counters may be null or absent. When present, the object is read by the adapter Moshi
        // resolves for CategoryCounters.
        4 -> counters = countersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        coverUrl = coverUrl,
        counters = counters
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    // The JSON key is coverURL even though the property is coverUrl.
    writer.name("coverURL")
    coverUrlAdapter.toJson(writer, value.coverUrl)
    writer.name("counters")
    // A null cover URL or null counters go out as JSON null, which is kept or dropped according to
    // the writer's serializeNulls setting.
    countersAdapter.toJson(writer, value.counters)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CategoryDto").append(')')
    }
}
