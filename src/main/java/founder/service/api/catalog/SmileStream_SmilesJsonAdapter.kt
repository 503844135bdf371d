/*
 * Converts a JSON object with "type", "blog" and "smiles" keys to and from SmileStream.Smiles.
 * Each value goes to its own adapter, which the Moshi instance creates at construction. fromJson
 * gathers the three fields in any order and skips unknown keys. It requires type and smiles but
 * lets blog be absent or null. toJson writes all three names in a fixed order and passes a null
 * blog straight to the blog adapter.
 */
package founder.service.api.catalog

import strings.GeneratedStrings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import live.boosty.domain.stream.chat.smile.Smile

public class SmileStream_SmilesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmileStream.Smiles>() {
  /**
   * The positions here are the indexes matched in fromJson: 0 for type, 1 for blog, 2 for smiles.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("type", "blog", "smiles")

  public val typeAdapter: JsonAdapter<SmileStream.Smiles.SmileAccessType> = moshi.adapter(SmileStream.Smiles.SmileAccessType::class.java,
      emptySet(), "type")

  public val blogAdapter: JsonAdapter<PublicVideoStream.Blog> = moshi.adapter(PublicVideoStream.Blog::class.java, emptySet(),
      "blog")

  public val smilesAdapter: JsonAdapter<List<Smile>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Smile::class.java), emptySet(), "smiles")

  public override fun fromJson(reader: JsonReader): SmileStream.Smiles {
    var type: SmileStream.Smiles.SmileAccessType? = null
    var blog: PublicVideoStream.Blog? = null
    var smiles: List<Smile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null type fails right away, while a missing type fails only after endObject.
        0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        // Unlike the other two keys, a null or absent blog is accepted and kept as null.
        1 -> blog = this.blogAdapter.fromJson(reader)
        2 -> smiles = this.smilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smiles",
            "smiles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, so the next selectName lands on
          // the following key rather than on a leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, once the object is finished. For example, {"smiles":[]}
    // fails on type, while an object with both type and smiles builds a result with blog = null.
    return SmileStream.Smiles(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        blog = blog,
        smiles = smiles ?: throw Util.missingProperty("smiles", "smiles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SmileStream.Smiles?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.typeAdapter.toJson(writer, value.type)
    writer.name("blog")
    // Whether a null blog becomes JSON null or an error depends on the adapter Moshi returned for
    // PublicVideoStream.Blog.
    this.blogAdapter.toJson(writer, value.blog)
    writer.name("smiles")
    this.smilesAdapter.toJson(writer, value.smiles)
    writer.endObject()
  }

  public override fun toString(): String = GeneratedStrings.decode(40, "GeneratedJsonAdapter(SmileStream.Smiles)",
      "StringBuilder(capacity).\u2026builderAction).toString()")
}
