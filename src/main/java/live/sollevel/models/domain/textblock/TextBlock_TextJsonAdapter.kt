/*
 * Converts between a JSON object and TextBlock.Text with Moshi. content is required and must be
 * non-null. modificator is a nullable BlockType whose presence is tracked in bit 1 of mask0. When
 * modificator appeared, fromJson calls the constructor directly; otherwise it uses a cached
 * reflective default-argument constructor so the class's default for modificator applies. toJson
 * writes both properties back in order.
 */
package live.sollevel.models.domain.textblock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.models.blocks.BlockType
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
internal class TextBlock_TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBlock.Text>() {
  /**
   * content is index 0 and modificator is index 1, which matches the bit that fromJson clears in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "modificator")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val nullableBlockTypeAdapter: JsonAdapter<BlockType?> =
      moshi.adapter(BlockType::class.java, emptySet(), "modificator")

  @Volatile
  private var constructorRef: Constructor<TextBlock.Text>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TextBlock.Text)"

  override fun fromJson(reader: JsonReader): TextBlock.Text {
    var content: String? = null
    var modificator: BlockType? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> {
          modificator = nullableBlockTypeAdapter.fromJson(reader)
          // Cleared even for an explicit JSON null, so {"content":"a","modificator":null} builds a
          // Text whose modificator is null rather than its default.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bit 1 gives 0xFFFFFFFD. Any other value means the modificator
    // key never appeared.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      return TextBlock.Text(
          content = content ?: throw Util.missingProperty("content", "content", reader),
          modificator = modificator
      )
    } else {
      val localConstructor: Constructor<TextBlock.Text> = this.constructorRef ?:
          TextBlock.Text::class.java.getDeclaredConstructor(String::class.java,
          BlockType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With mask0 still -1, the constructor applies the class default for modificator. content is
      // still required and throws missingProperty when absent.
      return localConstructor.newInstance(
          content ?: throw Util.missingProperty("content", "content", reader),
          modificator,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TextBlock.Text?) {
    // The adapter does not accept null on its own; a caller that needs to write a nullable Text
    // must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("modificator")
    nullableBlockTypeAdapter.toJson(writer, value_.modificator)
    writer.endObject()
  }
}
