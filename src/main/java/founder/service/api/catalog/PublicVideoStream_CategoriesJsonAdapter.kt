/*
 * Reads and writes PublicVideoStream.Categories as an object whose only required key,
 * "categories", holds an array. Each element is parsed through whatever adapter Moshi supplies for
 * PublicVideoStream.Category. Other keys are skipped on read, and only the list is emitted on
 * write.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PublicVideoStream_CategoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.Categories>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * Built with Types.newParameterizedType so that Moshi sees the element type, which a bare List
   * class would lose to erasure.
   */
  private val categoriesAdapter: JsonAdapter<List<PublicVideoStream.Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PublicVideoStream.Category::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): PublicVideoStream.Categories {
    var categories: List<PublicVideoStream.Category>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted. Only a JSON null or a missing key
        // fails.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PublicVideoStream.Categories(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PublicVideoStream.Categories?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Categories").append(')')
    }
}
