/*
 * Reads and writes UserSubscriptions.Response<T> for one concrete T given as a type argument. data
 * is delegated to an adapter for that type, and extra to the PublicVideoStream.Extra adapter.
 * fromJson records in a bit mask whether extra appeared. If it did, the plain constructor is
 * called. Otherwise a defaults constructor found by reflection lets Kotlin fill in extra's
 * default.
 */
package founder.service.api.catalog

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class UserSubscriptions_ResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<UserSubscriptions.Response<T>>() {
  /**
   * Response has one type variable, so exactly one Type must be given, and types[0] becomes the
   * target for data.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "extra")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0],
      emptySet(), "data")

  private val extraAdapter: JsonAdapter<PublicVideoStream.Extra> =
      moshi.adapter(PublicVideoStream.Extra::class.java, emptySet(),
      "extra")

  /**
   * Cached after the first reflective lookup. Volatile lets other threads see the cached value,
   * and concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSubscriptions.Response<T>>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserSubscriptions.Response")
      append(')') }

  override fun fromJson(reader: JsonReader): UserSubscriptions.Response<T> {
    reader.beginObject()
    var data_: T? = null
    var extra: PublicVideoStream.Extra? = null
    // All bits set means every defaulted parameter still takes its default, and bit 1 stands for
    // extra.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = dataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        1 ->
          extra = extraAdapter.fromJson(reader)
          .also {
            // Runs whenever the key is present, even if its value reads as null, so an explicit
            // null extra is kept rather than defaulted.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with extra present, -1 and 0xfffffffd gives 0xfffffffd and the direct path runs.
    // With extra absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserSubscriptions.Response<T>(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        extra = extra
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily looked up)
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserSubscriptions.Response<T>> = this.constructorRef ?:
        (UserSubscriptions.Response::class.java.getDeclaredConstructor(Any::class.java, PublicVideoStream.Extra::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<UserSubscriptions.Response<T>>)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        extra,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserSubscriptions.Response<T>?) {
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
