/*
 * Converts between a JSON object and TextBlock.SmileMessage with Moshi, including a Bitmap and an
 * animated WebP drawable whose adapters come from the same Moshi instance. fromJson reads each key
 * into a local and uses mask0 to track whether staticBitmap and animatedWebPDrawable were present.
 * When both were present, it calls the Kotlin constructor directly. Otherwise it calls the
 * reflective default-argument constructor, cached in constructorRef, so the class supplies values
 * for the missing ones. toJson writes all eight properties in a fixed order.
 */
package live.sollevel.models.domain.textblock

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.github.penfeizhou.animation.webp.WebPDrawable as AnimatedWebPDrawable
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
internal class TextBlock_SmileMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextBlock.SmileMessage>() {
  /**
   * These indices map to the when branches in fromJson and to the bit numbers in mask0:
   * staticBitmap is 6 and animatedWebPDrawable is 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "smallUrl",
      "mediumUrl", "largeUrl", "isAnimated", "staticBitmap", "animatedWebPDrawable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAnimated")

  private val nullableBitmapAdapter: JsonAdapter<Bitmap?> = moshi.adapter(Bitmap::class.java,
      emptySet(), "staticBitmap")

  private val nullableAnimatedWebPDrawableAdapter: JsonAdapter<AnimatedWebPDrawable?> =
      moshi.adapter(AnimatedWebPDrawable::class.java, emptySet(), "animatedWebPDrawable")

  @Volatile
  private var constructorRef: Constructor<TextBlock.SmileMessage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TextBlock.SmileMessage)"

  override fun fromJson(reader: JsonReader): TextBlock.SmileMessage {
    var id: String? = null
    var name: String? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var isAnimated: Boolean? = null
    var staticBitmap: Bitmap? = null
    var animatedWebPDrawable: AnimatedWebPDrawable? = null
    // Starts with every bit set. A cleared bit means that key was read, so its value must be
    // passed rather than left to the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          // name is nullable and leaves mask0 alone, so it is always passed explicitly, as null
          // when the key is absent.
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> smallUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smallUrl",
            "smallUrl", reader)
        3 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediumUrl",
            "mediumUrl", reader)
        4 -> largeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("largeUrl",
            "largeUrl", reader)
        5 -> isAnimated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAnimated",
            "isAnimated", reader)
        6 -> {
          staticBitmap = nullableBitmapAdapter.fromJson(reader)
          // Clears bit 6 even when the value read is a JSON null, because an explicit null must
          // still replace any default.
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          animatedWebPDrawable = nullableAnimatedWebPDrawableAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 6 and 7 gives 0xFFFFFF3F, which happens only when both
    // the staticBitmap and animatedWebPDrawable keys appeared, so no default is needed. If only
    // staticBitmap appeared, mask0 is 0xFFFFFFBF and the reflective path runs instead.
    if (mask0 == 0xFFFFFF3F.toInt()) {
      return TextBlock.SmileMessage(
          id = id ?: throw Util.missingProperty("id", "id", reader),
        name,
          smallUrl = smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
          mediumUrl = mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
          largeUrl = largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
          isAnimated = isAnimated ?: throw Util.missingProperty("isAnimated", "isAnimated", reader),
          staticBitmap = staticBitmap,
          animatedWebPDrawable = animatedWebPDrawable
      )
    } else {
      // The lookup asks for the eight property types, followed by the int mask and the marker
      // parameter that Kotlin adds for default arguments. getDeclaredConstructor throws if no
      // constructor with that signature exists.
      val localConstructor: Constructor<TextBlock.SmileMessage> = this.constructorRef ?:
          TextBlock.SmileMessage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Bitmap::class.java, AnimatedWebPDrawable::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is passed as read. For example, if bit 7 is still set, the constructor uses the
      // class's default for animatedWebPDrawable. Required values are checked first and throw
      // missingProperty when absent.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
        name,
          smallUrl ?: throw Util.missingProperty("smallUrl", "smallUrl", reader),
          mediumUrl ?: throw Util.missingProperty("mediumUrl", "mediumUrl", reader),
          largeUrl ?: throw Util.missingProperty("largeUrl", "largeUrl", reader),
          isAnimated ?: throw Util.missingProperty("isAnimated", "isAnimated", reader),
          staticBitmap,
          animatedWebPDrawable,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TextBlock.SmileMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("smallUrl")
    stringAdapter.toJson(writer, value_.smallUrl)
    writer.name("mediumUrl")
    stringAdapter.toJson(writer, value_.mediumUrl)
    writer.name("largeUrl")
    stringAdapter.toJson(writer, value_.largeUrl)
    writer.name("isAnimated")
    booleanAdapter.toJson(writer, value_.isAnimated)
    // Bitmap and drawable values are written by whatever adapters the Moshi instance supplied for
    // those types at construction.
    writer.name("staticBitmap")
    nullableBitmapAdapter.toJson(writer, value_.staticBitmap)
    writer.name("animatedWebPDrawable")
    nullableAnimatedWebPDrawableAdapter.toJson(writer, value_.animatedWebPDrawable)
    writer.endObject()
  }
}
