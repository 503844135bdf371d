/*
 * Converts ServiceErrorWithData to and from JSON through Moshi, using adapters for the type
 * arguments T and D plus one shared String adapter. While decoding, a bit mask records whether the
 * defaulted data key appeared. If it did, the primary constructor is called. If not, the synthetic
 * defaults constructor is found by reflection, cached and invoked so that data takes its declared
 * default. Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.dravotra.netutils

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class ServiceErrorWithDataJsonAdapter<T, D : Parcelable>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ServiceErrorWithData<T, D>>() {
    init {
        // Two resolved type arguments are required: types[0] is used for T and types[1] for D.
        require(types.size == 2) {
        "TypeVariable mismatch: Expecting 2 types for generic type variables [T, D], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("error",
            "error_description", "error_uri", "data")

    private val errorAdapter: JsonAdapter<T> = moshi
            .adapter(types[0], emptySet(), "error")

    private val stringAdapter: JsonAdapter<String?> = moshi
            .adapter(String::class.java, emptySet(), "errorDescription")

    private val dataAdapter: JsonAdapter<D?> = moshi
            .adapter(types[1], emptySet(), "data")

    /**
     * Volatile makes a constructor cached on one thread visible to other threads; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorCache: Constructor<ServiceErrorWithData<T, D>>? = null

    override fun fromJson(reader: JsonReader): ServiceErrorWithData<T, D> {
        var error: T? = null
        var errorDescription: String? = null
        var errorUri: String? = null
        var data: D? = null
        // All bits start set; bit 3 (value 8) stands for data, the fourth constructor parameter.
        // Example: when data is read, -1 and 0xfffffff7 gives -9, which equals the value tested
        // after the loop.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = errorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("error", "error", reader)
                }
                1 -> {
                    errorDescription = stringAdapter.fromJson(reader)

                }
                2 -> {
                    errorUri = stringAdapter.fromJson(reader)

                }
                3 -> {
                    data = dataAdapter.fromJson(reader)

                    // Clearing the bit marks data as supplied even when its JSON value was null,
                    // so no default is applied.
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_mask0 == 0xfffffff7.toInt()) {
            // Every defaulted property was read, so the primary constructor is used
            return ServiceErrorWithData(
                    error = error ?: throw Util.missingProperty("error", "error", reader),
                    errorDescription = errorDescription,
                    errorUri = errorUri,
                    data = data
            )
        }
        // Reached only when data was absent and _mask0 is still -1. The cache is read once into a
        // local so the null check and the call use the same value.
        val localConstructor: Constructor<ServiceErrorWithData<T, D>>? = constructorCache
        // On a cache miss, the lookup must list the synthetic constructor's exact parameters:
        // erased T as Object, two Strings, D's bound Parcelable, the int mask and the marker type.
        return if (localConstructor == null) {
            // This is the first time; we'll call the synthetic constructor
            val newConstructor: Constructor<ServiceErrorWithData<T, D>> =
                    ServiceErrorWithData::class.java.getDeclaredConstructor(Object::class.java,
                    String::class.java, String::class.java, Parcelable::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<ServiceErrorWithData<T, D>>
            // Later calls reuse this constructor, so the reflective lookup normally runs once per
            // adapter instance.
            constructorCache = newConstructor
            newConstructor
        } else {
            // newInstance receives the mask with bit 3 still set, so the constructor uses data's
            // default. The trailing null fills the marker slot, and a missing error still fails
            // before the call.
            localConstructor
        }.newInstance(
                error ?: throw Util.missingProperty("error", "error", reader),
                errorDescription,
                errorUri,
                data,
                _mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceErrorWithData<T, D>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)

        writer.name("error_description")
        stringAdapter.toJson(writer, value_.errorDescription)

        writer.name("error_uri")
        stringAdapter.toJson(writer, value_.errorUri)

        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceErrorWithData)"
    }
}
