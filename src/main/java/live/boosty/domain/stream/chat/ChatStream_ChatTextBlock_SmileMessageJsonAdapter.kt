/*
 * Converts between a JSON object and ChatTextBlock.SmileMessage with Moshi. fromJson collects each
 * known key into a local and rejects explicit nulls for id, the three URLs and isAnimated. It also
 * records in mask0 which of staticBitmap and animatedWebPDrawable appeared. That mask picks either
 * the plain constructor or a defaults constructor, found by reflection and cached in
 * constructorRef. toJson passes all eight properties, in options order, to delegate adapters
 * resolved once from the Moshi given to the constructor.
 */
package live.boosty.domain.stream.chat

import android.graphics.Bitmap
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import image.ImageSource
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonAdapterSupport
import live.boosty.domain.stream.chat.ChatStream.ChatTextBlock
import live.boosty.domain.stream.chat.ChatStream.ChatTextBlock.SmileMessage

public class ChatStream_ChatTextBlock_SmileMessageJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ChatTextBlock.SmileMessage>() {
    /**
     * Branch numbers in fromJson follow this order: 0 is id, 5 is isAnimated and 7 is
     * animatedWebPDrawable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "smallUrl", "mediumUrl",
            "largeUrl", "isAnimated", "staticBitmap", "animatedWebPDrawable")

    /**
     * Also serves smallUrl, mediumUrl and largeUrl, since all four are non-null Strings.
     */
    private val idAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nameAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    private val isAnimatedAdapter: com.squareup.moshi.JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
        "isAnimated")

    private val staticBitmapAdapter: com.squareup.moshi.JsonAdapter<Bitmap?> = moshi.adapter<Bitmap?>(Bitmap::class.java,
        emptySet(), "staticBitmap")

    private val animatedWebPDrawableAdapter: com.squareup.moshi.JsonAdapter<ImageSource?> = moshi.adapter<ImageSource?>(
        ImageSource::class.java, emptySet(), "animatedWebPDrawable")

    /**
     * Filled on the first parse where an optional property is absent. Reads and writes are
     * unsynchronized, so two threads may both look it up, each storing a constructor for the same
     * signature.
     */
    @Volatile
    private var constructorRef: Constructor<SmileMessage>? = null

    public override fun fromJson(reader: JsonReader): SmileMessage {
        var id: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var isAnimated: Boolean? = null
        var staticBitmap: Bitmap? = null
        var animatedWebPDrawable: ImageSource? = null
        // Starts with every bit set, and a cleared bit means that property was read. Only 0x40
        // (staticBitmap) and 0x80 (animatedWebPDrawable) are ever cleared.
        var mask0 = -1
        reader.b()
        while (reader.j()) {
          when (reader.Z(options)) {
            -1 -> {
              reader.j0()
              reader.n0()
            }
            // A present key with a null value fails at once here, while a key that never appears
            // fails later at missingProperty. A repeated key just overwrites the earlier value.
            0 -> id = idAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("id", "id",
                reader)
            1 -> name = nameAdapter.fromJson(reader)
            2 -> smallUrl = idAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("smallUrl",
                    "smallUrl", reader)
            3 -> mediumUrl = idAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("mediumUrl",
                    "mediumUrl", reader)
            4 -> largeUrl = idAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("largeUrl",
                    "largeUrl", reader)
            5 -> isAnimated = isAnimatedAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("isAnimated",
                    "isAnimated", reader)
            6 -> {
              // 0x40 is 1 shl 6, matching staticBitmap's index 6 in the constructor's parameter
              // list. An explicit null still counts as present and clears the bit.
              staticBitmap = staticBitmapAdapter.fromJson(reader)
              // $mask is inverted
              mask0 = mask0 and 0x40.inv()
            }
            7 -> {
              animatedWebPDrawable = animatedWebPDrawableAdapter.fromJson(reader)
              // $mask is inverted
              mask0 = mask0 and 0x80.inv()
            }
          }
        }
        reader.g()
        // Seeing both optional keys gives -1 - 64 - 128 = -193, so every value is known and the
        // ordinary constructor runs. With only staticBitmap present the mask is -65, bit 0x80
        // stays set and the else branch runs.
        return if (mask0 == -193) {
          @Suppress("UNCHECKED_CAST")
          SmileMessage(
              id = id ?: throw JsonAdapterSupport.missingProperty("id", "id", reader),
              name = name,
              smallUrl = smallUrl ?: throw JsonAdapterSupport.missingProperty("smallUrl", "smallUrl", reader),
              mediumUrl = mediumUrl ?: throw JsonAdapterSupport.missingProperty("mediumUrl", "mediumUrl", reader),
              largeUrl = largeUrl ?: throw JsonAdapterSupport.missingProperty("largeUrl", "largeUrl", reader),
              isAnimated = isAnimated ?: throw JsonAdapterSupport.missingProperty("isAnimated", "isAnimated", reader),
              staticBitmap = staticBitmap,
              animatedWebPDrawable = animatedWebPDrawable
          )
        } else {
          // Some optional properties were absent: use the synthetic constructor that applies defaults by mask
          val localConstructor: Constructor<SmileMessage> = this.constructorRef ?:
              SmileMessage::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Bitmap::class.java, ImageSource::class.java,
              Int::class.javaPrimitiveType, JsonAdapterSupport.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Arguments follow the looked-up parameter types: the eight values, then mask0, whose
          // set 0x40/0x80 bits ask for that property's declared default, then null for the marker
          // slot. An absent name is passed as plain null.
          localConstructor.newInstance(
              id ?: throw JsonAdapterSupport.missingProperty("id", "id", reader),
              name,
              smallUrl ?: throw JsonAdapterSupport.missingProperty("smallUrl", "smallUrl", reader),
              mediumUrl ?: throw JsonAdapterSupport.missingProperty("mediumUrl", "mediumUrl", reader),
              largeUrl ?: throw JsonAdapterSupport.missingProperty("largeUrl", "largeUrl", reader),
              isAnimated ?: throw JsonAdapterSupport.missingProperty("isAnimated", "isAnimated", reader),
              staticBitmap,
              animatedWebPDrawable,
              mask0,
              null
          )
        }
    }

    /**
     * Each of the eight properties is handed to its delegate adapter whatever its value, in the
     * same order as options.
     */
    public override fun toJson(writer: JsonWriter, value_: SmileMessage?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("id")
        idAdapter.toJson(writer, value_.id)
        writer.F("name")
        nameAdapter.toJson(writer, value_.name)
        writer.F("smallUrl")
        idAdapter.toJson(writer, value_.smallUrl)
        writer.F("mediumUrl")
        idAdapter.toJson(writer, value_.mediumUrl)
        writer.F("largeUrl")
        idAdapter.toJson(writer, value_.largeUrl)
        writer.F("isAnimated")
        isAnimatedAdapter.toJson(writer, value_.isAnimated)
        writer.F("staticBitmap")
        staticBitmapAdapter.toJson(writer, value_.staticBitmap)
        writer.F("animatedWebPDrawable")
        animatedWebPDrawableAdapter.toJson(writer, value_.animatedWebPDrawable)
        writer.j()
    }

    /**
     * Capacity 59 is the exact length: a 21-character prefix, a 37-character type name and 1
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ChatStream.ChatTextBlock.SmileMessage").append(')')
    }
}
