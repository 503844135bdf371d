/*
 * Converts DescriptionStream.Blocks to and from a JSON object whose single required key, "blocks",
 * holds a list read through a Moshi List<DescriptionCustomBlock> adapter resolved once at
 * construction. fromJson skips other keys, and toJson writes only that key.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.boosty.data.stream.DescriptionCustomBlock

class DescriptionStream_BlocksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptionStream.Blocks>() {
  /**
   * Pre-encoded name table: selectName returns 0 for "blocks" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocks")

  private val blocksAdapter: JsonAdapter<List<DescriptionCustomBlock>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DescriptionCustomBlock::class.java),
      emptySet(), "blocks")

  override fun fromJson(reader: JsonReader): DescriptionStream.Blocks {
    var blocks: List<DescriptionCustomBlock>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is caught after the loop. A
        // repeated key overwrites the earlier list.
        0 -> blocks = blocksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocks", "blocks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DescriptionStream.Blocks(
        blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DescriptionStream.Blocks?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocks")
    blocksAdapter.toJson(writer, value.blocks)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DescriptionStream.Blocks").append(')')
    }
}
