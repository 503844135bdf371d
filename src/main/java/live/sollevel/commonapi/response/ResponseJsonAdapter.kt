/*
 * Converts Response<T> for one concrete T, whose adapter comes from the type argument passed at
 * construction. data must appear and be non-null, while extra may be left out. A bit mask records
 * whether extra was read and chooses between the plain constructor and the reflective defaults
 * constructor, which is cached after first use. Both nested values go through adapters obtained
 * from Moshi.
 */
package live.sollevel.commonapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<Response<T>>() {
    init {
        // This check runs before the property initializers below, so a wrong number of type
        // arguments fails here rather than when types[0] is read.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data", "extra")

    @Volatile
    private var constructorRef: Constructor<Response<T>>? = null

    public override fun fromJson(reader: JsonReader): Response<T>? {
        var dataVar: T? = null
        var extraVar: Extra? = null
        // Cleared when "extra" is read; otherwise the defaults constructor supplies it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataVar = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    extraVar = extraAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, which means extra was present; bit 0 is never cleared
        // because data has no default. Example: {"data": 5} leaves -1, so the defaults constructor
        // supplies extra = null.
        if (mask0 == -3) {
            return Response(
                data = dataVar ?: throw Util.missingProperty("data_", "data", reader),
                extra = extraVar)
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Response<T>> = this.constructorRef
            ?: (Response::class.java.getDeclaredConstructor(
                Any::class.java, Extra::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<Response<T>>).also { this.constructorRef = it }
        // data is checked here as well because this path skips the check above; bit 0 is ignored
        // because data has no default value.
        return localConstructor.newInstance(
            dataVar ?: throw Util.missingProperty("data_", "data", reader),
            extraVar, mask0, null)
    }

    public override fun toJson(writer: JsonWriter, `value`: Response<T>?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, `value`.data)
        writer.name("extra")
        extraAdapter.toJson(writer, `value`.extra)
        writer.endObject()
    }

    private val extraAdapter: JsonAdapter<Extra> = moshi.adapter(Extra::class.java, emptySet(), "extra")

    private val dataAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')') }
}
