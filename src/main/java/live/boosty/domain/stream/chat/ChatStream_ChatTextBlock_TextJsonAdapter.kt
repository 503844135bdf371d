/*
 * Converts between a JSON object and ChatTextBlock.Text with Moshi, using the same mask scheme as
 * the smile adapter on a smaller scale. content is required and non-null, while modificator is
 * optional. mask0 tracks whether modificator appeared, so fromJson can choose between the direct
 * constructor and the cached defaults constructor.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonAdapterSupport
import live.boosty.domain.stream.chat.ChatStream.ChatTextBlock
import live.boosty.domain.stream.chat.ChatStream.ChatTextBlock.Text
import live.boosty.domain.stream.chat.ChatStream.Modificator

public class ChatStream_ChatTextBlock_TextJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ChatTextBlock.Text>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content", "modificator")

    private val contentAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "content")

    private val modificatorAdapter: com.squareup.moshi.JsonAdapter<Modificator?> = moshi.adapter<Modificator?>(Modificator::class.java,
        emptySet(), "modificator")

    @Volatile
    private var constructorRef: Constructor<Text>? = null

    public override fun fromJson(reader: JsonReader): Text {
        var content: String? = null
        var modificator: Modificator? = null
        // Only bit 0x2 (modificator, parameter index 1) is ever cleared. content has no bit
        // because it is required.
        var mask0 = -1
        reader.b()
        while (reader.j()) {
          when (reader.Z(options)) {
            -1 -> {
              reader.j0()
              reader.n0()
            }
            // An explicit null content throws here. A content key that never appears throws at the
            // missingProperty check after the loop.
            0 -> content = contentAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("content",
                    "content", reader)
            1 -> {
              modificator = modificatorAdapter.fromJson(reader)
              // $mask is inverted
              mask0 = mask0 and 0x2.inv()
            }
          }
        }
        reader.g()
        // -1 and not 0x2 = -3, so this holds exactly when modificator was present, even as null.
        return if (mask0 == -3) {
          @Suppress("UNCHECKED_CAST")
          Text(
              content = content ?: throw JsonAdapterSupport.missingProperty("content", "content", reader),
              modificator = modificator
          )
        } else {
          // Some optional properties were absent: use the synthetic constructor that applies defaults by mask
          val localConstructor: Constructor<Text> = this.constructorRef ?:
              Text::class.java.getDeclaredConstructor(String::class.java, Modificator::class.java,
              Int::class.javaPrimitiveType, JsonAdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Reached only when modificator was absent. mask0 is still -1, so bit 0x2 is set and
          // Text's declared default for modificator replaces the null local.
          localConstructor.newInstance(
              content ?: throw JsonAdapterSupport.missingProperty("content", "content", reader),
              modificator,
              mask0,
              null
          )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Text?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("content")
        contentAdapter.toJson(writer, value_.content)
        writer.F("modificator")
        modificatorAdapter.toJson(writer, value_.modificator)
        writer.j()
    }

    /**
     * 51 = 21 prefix + 29 type name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChatStream.ChatTextBlock.Text").append(')')
    }
}
