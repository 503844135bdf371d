/*
 * Converts ServiceError to and from a JSON object through Moshi. The error field goes through an
 * adapter for the single type argument T, and both optional strings share one String adapter.
 * Decoding accepts keys in any order, keeps the last value when a key repeats, and skips unknown
 * keys. Encoding writes the fields in a fixed order.
 */
package com.dravotra.netutils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class ServiceErrorJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ServiceError<T>>() {
    init {
        // Exactly one resolved type argument is accepted, since types[0] is the only one read, to
        // build errorAdapter.
        require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    /**
     * The key order fixes the indexes that selectName returns: 0 is error, 1 is error_description
     * and 2 is error_uri.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
            "error_description", "error_uri")

    private val errorAdapter: JsonAdapter<T> = moshi
            .adapter(types[0], emptySet(), "error")

    /**
     * The same String adapter reads and writes both error_description and error_uri.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi
            .adapter(String::class.java, emptySet(), "errorDescription")

    override fun fromJson(reader: JsonReader): ServiceError<T> {
        var error: T? = null
        var errorDescription: String? = null
        var errorUri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for error fails at once, even though the local
                    // variable is nullable.
                    error = errorAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("error", "error", reader)
                }
                1 -> {
                    errorDescription = stringAdapter.fromJson(reader)

                }
                2 -> {
                    errorUri = stringAdapter.fromJson(reader)

                }
                -1 -> {
                    // An unknown key has both its name and its value skipped, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The error key is required, so the call fails only after the whole object has been
        // consumed; the two strings stay null when absent.
        return ServiceError(
                error = error ?: throw Util.missingProperty("error", "error", reader),
                errorDescription = errorDescription,
                errorUri = errorUri
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceError<T>?) {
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

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ServiceError)"
    }
}
