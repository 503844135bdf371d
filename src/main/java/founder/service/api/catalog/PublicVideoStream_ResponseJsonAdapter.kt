/*
 * Generic adapter for PublicVideoStream.Response<T>, which wraps a data payload of type T and an
 * optional extra. The caller passes the Type for T, and the data adapter is resolved from it, so
 * one adapter class serves any payload type. Whether extra was present chooses between the direct
 * constructor and the cached reflective defaults constructor.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

class PublicVideoStream_ResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<PublicVideoStream.Response<T>>() {
    /**
     * Only types[0] is used, as the data adapter. Any other count fails here with
     * IllegalArgumentException from require.
     */
    init {
        require(types.size == 1) {
            ("TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}")
        }
    }

    val options: JsonReader.Options = JsonReader.Options.of("data",
        "extra")

    val dataAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

    val extraAdapter: JsonAdapter<PublicVideoStream.Extra> = moshi.adapter(PublicVideoStream.Extra::class.java, emptySet(),
        "extra")

    @Volatile
    var cachedConstructor: Constructor<PublicVideoStream.Response<T>>? = null

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(PublicVideoStream.Response)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.Response<T> {
        var data: T? = null
        var extra: PublicVideoStream.Extra? = null
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    data = this.dataAdapter.fromJson(reader)
                    if (data == null) {
                        // Null data is an error whether explicit or missing. The messages name the
                        // property data_ and the JSON key data.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                1 -> {
                    extra = this.extraAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means bit 1 was cleared, so the extra key was read, even if its value was null.
        if (mask0 == -3) {
            if (data == null) {
                throw Util.missingProperty("data_", "data", reader)
            }
            return PublicVideoStream.Response<T>(
                data = data,
                extra = extra
            )
        }

        // Absent properties with defaults go through the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val constructor = this.cachedConstructor ?: (PublicVideoStream.Response::class.java.getDeclaredConstructor(Any::class.java,
                PublicVideoStream.Extra::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<PublicVideoStream.Response<T>>).also { this.cachedConstructor = it }
        // The lookup uses Any for data because T erases to Object at runtime, which is why the
        // unchecked cast is needed. A mask0 of -1 here tells the constructor to default extra.
        return constructor.newInstance(
            data ?: throw Util.missingProperty("data_", "data", reader),
            extra,
            mask0,
            null)
    }

    /**
     * data goes through the T adapter and extra through its own adapter. A null Response must go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.Response<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("extra")
        this.extraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
