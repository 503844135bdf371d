/*
 * Moshi JSON adapter for Response<T>, built with exactly one type argument. The adapter for that
 * type handles the "data" value, and a separate adapter handles "extra". fromJson tracks only
 * whether "extra" appeared, because data has no default, and then calls either the plain
 * constructor or the cached reflective defaults constructor.
 */
package live.sollevel.commonapi.responce

import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import live.sollevel.commonapi.response.Extra

public class ResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Response<T>>() {
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "extra")

  /**
   * types[0] is the concrete T, so the payload is handled by whatever adapter Moshi resolves for
   * that type.
   */
  private val dataAdapter: JsonAdapter<T> = run {
      val type = types[0]
      moshi.adapter(type, emptySet(), "data")
  }

  private val extraAdapter: JsonAdapter<Extra?> = moshi.adapter<Extra?>(Extra::class.java,
      emptySet(), "extra")

  @Volatile
  private var constructorRef: Constructor<Response<T>>? = null


  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
  }

  override fun fromJson(reader: JsonReader): Response<T> {
    var data_: T? = null
    var extra: Extra? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null data value fails at once. An absent data value fails later, with
          // missingProperty, in either constructor branch.
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          extra = extraAdapter.fromJson(reader)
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
    // Only bit 1 belongs to extra, so 0xfffffffd means extra was present. For {"data":5} the mask
    // stays -1, and the defaults constructor sets extra to null.
    return if (mask1 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      Response(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          extra = extra
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Response<T>> = this.constructorRef ?:
          (Response::class.java.getDeclaredConstructor(Any::class.java, Extra::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Response<T>>).also {
          this.constructorRef = it
        }
      // The constructor was looked up with Any for the data parameter because T is erased at
      // runtime. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          extra,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Response<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("extra")
    extraAdapter.toJson(writer, value.extra)
    writer.endObject()
  }
}
