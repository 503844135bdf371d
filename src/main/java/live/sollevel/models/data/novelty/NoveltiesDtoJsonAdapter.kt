/*
 * Converts between JSON objects and NoveltiesDto by reading the one known key through a delegated
 * list adapter and skipping every other key. Reading and writing share the options table and the
 * list adapter, both built once in the constructor.
 */
package live.sollevel.models.data.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NoveltiesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NoveltiesDto>() {
  /**
   * selectName maps "novelties" to index 0 and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("novelties")

  private val listOfNoveltyDtoAdapter: JsonAdapter<List<NoveltyDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoveltyDto::class.java),
      emptySet(), "novelties")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NoveltiesDto").append(')') }

  override fun fromJson(reader: JsonReader): NoveltiesDto {
    var novelties: List<NoveltyDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is repeated, each occurrence overwrites the earlier value, so the last one
        // wins.
        0 -> novelties = listOfNoveltyDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the key and its whole value, including
          // any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return NoveltiesDto(
        novelties = novelties
    )
  }

  override fun toJson(writer: JsonWriter, value: NoveltiesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("novelties")
    listOfNoveltyDtoAdapter.toJson(writer, value.novelties)
    writer.endObject()
  }
}
