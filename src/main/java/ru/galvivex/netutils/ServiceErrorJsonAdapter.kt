/*
 * Reads and writes ServiceError with Moshi for one concrete type argument T, passing the error
 * value to an adapter resolved for that type. fromJson records in a bit mask whether code
 * appeared. If it did, the ordinary constructor is called; if not, the Kotlin default-argument
 * constructor is found by reflection, cached and called so that code takes its default.
 */
package ru.galvivex.netutils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import util.StringHelper

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ServiceErrorJsonAdapter<T>(
	moshi: Moshi,
	types: Array<Type>,
) : JsonAdapter<ServiceError<T>>() {
	/**
	 * Moshi passes the resolved type arguments here, and types[0] below needs exactly one, for T.
	 */
	init {
		require(types.size == 1) {
			"" +
					"TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
		}
	}

	private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description", "error_uri", "code")

	private val errorAdapter: JsonAdapter<T> = moshi.adapter(
		types[0],
		emptySet(),
		"error",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"errorDescription",
	)

	private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
		Int::class.javaObjectType,
		emptySet(),
		"code",
	)

	/**
	 * It is volatile so a constructor found on one thread is visible to others; two threads may
	 * both look it up, and either result works.
	 */
	@Volatile
	private var constructorRef: Constructor<ServiceError<T>>? = null

	override fun fromJson(reader: JsonReader): ServiceError<T> {
		reader.beginObject()
		// Each set bit marks a constructor parameter that takes its default, and -1 starts with
		// every bit set. Only code has a default, so bit 3 is the only bit that changes the
		// result.
		var mask = -1
		var error: T? = null
		var errorDescription: String? = null
		var errorUri: String? = null
		var code: Int? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					error = errorAdapter.fromJson(reader)
					if (error == null) {
						throw Util.unexpectedNull("error", "error", reader)
					}
				}
				1 -> {
					errorDescription = stringAdapter.fromJson(reader)
				}
				2 -> {
					errorUri = stringAdapter.fromJson(reader)
				}
				3 -> {
					code = integerAdapter.fromJson(reader)
					// Clears the default-value bit of 'code' in the synthetic constructor mask.
					mask = mask and 0xFFFFFFF7.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// This is equal only when code was read, even as an explicit null, e.g.
		// {"error":"x","code":5}. A body like {"error":"x"} keeps -1 and takes the reflective
		// path, where code becomes null.
		if (mask == 0xFFFFFFF7.toInt()) {
			if (error == null) throw Util.missingProperty("error", "error", reader)
			return ServiceError(
				error = error,
				errorDescription = errorDescription,
				errorUri = errorUri,
				code = code,
			)
		}
		// These are the erased JVM parameter types of the synthetic constructor: T becomes Object,
		// code stays a boxed Integer, and then come the int mask and the marker.
		val localConstructor = constructorRef ?: (ServiceError::class.java.getDeclaredConstructor(
			Object::class.java,
			String::class.java,
			String::class.java,
			Int::class.javaObjectType,
			kotlin.Int::class.javaPrimitiveType,
			Util.DEFAULT_CONSTRUCTOR_MARKER,
		) as Constructor<ServiceError<T>>).also {
			this.constructorRef = it
		}
		if (error == null) throw Util.missingProperty("error", "error", reader)
		val result =
			localConstructor.newInstance(error, errorDescription, errorUri, code, mask, null)
		return result
	}

	override fun toJson(writer: JsonWriter, value: ServiceError<T>?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("error")
		errorAdapter.toJson(writer, value.error)
		writer.name("error_description")
		stringAdapter.toJson(writer, value.errorDescription)
		writer.name("error_uri")
		stringAdapter.toJson(writer, value.errorUri)
		writer.name("code")
		integerAdapter.toJson(writer, value.code)
		writer.endObject()
	}

	override fun toString(): String = StringHelper.build(34, "GeneratedJsonAdapter(ServiceError)")
}
