/*
 * Moshi JSON adapter for Extra that reads and writes the "isLast" and "offset" keys. fromJson
 * records in a bitmask which keys appeared. It then calls either the plain constructor or the
 * Kotlin defaults constructor, and the reflective lookup of the latter is cached in
 * constructorRef.
 */
package live.sollevel.commonapi.responce

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ExtraJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Extra>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isLast", "offset")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "isLast")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "offset")

  @Volatile
  private var constructorRef: Constructor<Extra>? = null


  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Extra").append(')')
  }

  override fun fromJson(reader: JsonReader): Extra {
    var isLast: Boolean? = null
    var offset: Int? = null
    // mask1 starts with all bits set. Bit 0 is cleared when "isLast" is read and bit 1 when
    // "offset" is read, even if the value is JSON null.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isLast = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          offset = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys were seen, the mask is 0xfffffffc. For {"offset":3} the mask is 0xfffffffd, so
    // bit 0 stays set and the defaults constructor fills isLast with its default of null.
    return if (mask1 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      Extra(
          isLast = isLast,
          offset = offset
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Extra> = this.constructorRef ?:
          Extra::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The cache is written without locking, so two threads may both look up the constructor,
          // which only repeats the same lookup.
          this.constructorRef = it
        }
      localConstructor.newInstance(
          isLast,
          offset,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Extra?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isLast")
    nullableBooleanAdapter.toJson(writer, value.isLast)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value.offset)
    writer.endObject()
  }
}
