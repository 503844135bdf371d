/*
 * A Moshi adapter that reads and writes a Link as a JSON object with the string keys "content" and
 * "url". Reading walks the object's names, fills the two locals and builds the Link only after
 * endObject, so the keys may come in any order and unknown keys are skipped. Both keys must be
 * present and non-null on read, and writing needs a non-null Link.
 */
package live.sollevel.models.domain.textblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextBlock_LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBlock.Link>() {
  /**
   * The order of the names fixes the indexes that selectName returns: 0 for content, 1 for url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  public override fun fromJson(reader: JsonReader): TextBlock.Link {
    var content: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null throws right away, before the rest of the object is read.
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported here as a missing property.
    return TextBlock.Link(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * Both fields are written every time, content first.
   */
  public override fun toJson(writer: JsonWriter, value_: TextBlock.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity of 36 is the length of the result: 21 for "GeneratedJsonAdapter(", 14 for
   * "TextBlock.Link" and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TextBlock.Link").append(')') }
}
