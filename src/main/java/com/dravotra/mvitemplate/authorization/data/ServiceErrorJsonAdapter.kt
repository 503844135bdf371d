/*
 * Converts ServiceError<T> to and from JSON. The adapter for T is resolved from the single type
 * argument passed in. The error key is required and must not be null. The two string fields are
 * optional and stay null when absent.
 */
package com.dravotra.mvitemplate.authorization.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util as AdapterUtil

class ServiceErrorJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<ServiceError<T>>() {
    init {
        // ServiceError has exactly one type parameter, so any other count of type arguments is a
        // setup error.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("error", "error_description", "error_uri")

    /**
     * Built from types[0], so the wire format of error depends on the type argument the adapter
     * was created with.
     */
    private val errorAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "error")

    /**
     * Shared by both description and URI, since the two fields have the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorDescription")

    override fun toString(): String =
        buildString(capacity = 34) { append("GeneratedJsonAdapter(").append("ServiceError").append(')') }

    override fun fromJson(reader: JsonReader): ServiceError<T> {
        var error: T? = null
        var errorDescription: String? = null
        var errorUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Only error rejects an explicit null; the other two fields accept whatever
                    // the string adapter returns.
                    error = errorAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("error", "error", reader)
                }

                1 -> {
                    errorDescription = stringAdapter.fromJson(reader)
                }

                2 -> {
                    errorUri = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A missing error key throws here, while a missing description or URI simply leaves that
        // field null.
        return ServiceError(error ?: throw AdapterUtil.missingProperty("error", "error", reader), errorDescription, errorUri)
    }

    override fun toJson(writer: JsonWriter, value: ServiceError<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, including the optional ones when they are null.
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value.error)
        writer.name("error_description")
        stringAdapter.toJson(writer, value.errorDescription)
        writer.name("error_uri")
        stringAdapter.toJson(writer, value.errorUri)
        writer.endObject()
    }
}
