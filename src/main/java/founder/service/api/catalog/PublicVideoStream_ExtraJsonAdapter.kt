/*
 * Reads and writes PublicVideoStream.Extra, whose isLast and offset are both constructor
 * parameters with defaults. fromJson clears one mask bit per key it meets and builds Extra
 * directly when both keys were present. Otherwise it calls the reflectively found, cached defaults
 * constructor, so absent keys take their declared defaults rather than null.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicVideoStream_ExtraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PublicVideoStream.Extra>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLast", "offset")

  private val isLastAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLast")

  private val offsetAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  @Volatile
  private var constructorRef: Constructor<PublicVideoStream.Extra>? = null

  override fun fromJson(reader: JsonReader): PublicVideoStream.Extra {
    var isLast: Boolean? = null
    var offset: Int? = null
    // Bit 0 tracks isLast and bit 1 tracks offset. Each stays set until its key is read.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLast = isLastAdapter.fromJson(reader)
          // $mask was inverted
          mask1 = mask1 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          // A JSON null offset is stored as null but still clears the bit, so the default is not
          // applied for it.
          offset = offsetAdapter.fromJson(reader)
          // $mask was inverted
          mask1 = mask1 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so only input holding both keys matches.
    // {"isLast":true} leaves 0xFFFFFFFE and falls through.
    if (mask1 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PublicVideoStream.Extra(
          isLast = isLast,
          offset = offset
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<PublicVideoStream.Extra> =
        this.constructorRef ?:
        PublicVideoStream.Extra::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask1 tells the constructor which of isLast and offset to replace with defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        isLast,
        offset,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PublicVideoStream.Extra?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLast")
    isLastAdapter.toJson(writer, value.isLast)
    writer.name("offset")
    offsetAdapter.toJson(writer, value.offset)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PublicVideoStream.Extra").append(')')
    }
}
