/*
 * Reads and writes ServiceErrorWithData with Moshi for two concrete type arguments, using one
 * delegate adapter for the error value and one for the data payload. Parsing follows the
 * ServiceError adapter: a bit mask records whether data appeared. The default-argument constructor
 * is looked up by reflection, cached and called only when data is absent.
 */
package ru.galvivex.netutils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import android.os.Parcelable

import util.StringHelper

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ServiceErrorWithDataJsonAdapter<T, D : Parcelable>(
	moshi: Moshi,
	types: Array<Type>,
) : JsonAdapter<ServiceErrorWithData<T, D>>() {
	/**
	 * types[0] is used for T and types[1] for D, so exactly two are required.
	 */
	init {
		require(types.size == 2) {
			"" +
					"TypeVariable mismatch: Expecting 2 types for generic type variables [T, D], but received ${types.size}"
		}
	}

	private val options: JsonReader.Options = JsonReader.Options.of("error", "error_description", "error_uri", "data")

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

	/**
	 * It is declared nullable so an explicit JSON null for data can be stored; unlike error, data
	 * gets no null check.
	 */
	private val dataAdapter: JsonAdapter<D?> = moshi.adapter(
		types[1],
		emptySet(),
		"data",
	)

	@Volatile
	private var constructorRef: Constructor<ServiceErrorWithData<T, D>>? = null

	override fun fromJson(reader: JsonReader): ServiceErrorWithData<T, D> {
		reader.beginObject()
		// Only data has a default, so bit 3 is the only set bit that changes what the constructor
		// produces.
		var mask = -1
		var error: T? = null
		var errorDescription: String? = null
		var errorUri: String? = null
		var data: D? = null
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
					data = dataAdapter.fromJson(reader)
					// Clears the default-value bit of 'data' in the synthetic constructor mask.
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
		// This is reached only when data was present, even as an explicit null, because the bit is
		// cleared whatever value the adapter returns.
		if (mask == 0xFFFFFFF7.toInt()) {
			if (error == null) throw Util.missingProperty("error", "error", reader)
			return ServiceErrorWithData(
				error = error,
				errorDescription = errorDescription,
				errorUri = errorUri,
				data = data,
			)
		}
		// Parcelable is D's erased type and T erases to Object, so these classes must change
		// whenever the bounds or the property list change.
		val localConstructor =
			constructorRef ?: (ServiceErrorWithData::class.java.getDeclaredConstructor(
				Object::class.java,
				String::class.java,
				String::class.java,
				Parcelable::class.java,
				kotlin.Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER,
			) as Constructor<ServiceErrorWithData<T, D>>).also {
				this.constructorRef = it
			}
		if (error == null) throw Util.missingProperty(
			"error",
			"error",
			reader
		)
		val result =
			localConstructor.newInstance(error, errorDescription, errorUri, data, mask, null)
		return result
	}

	/**
	 * Every property is written, including a null data, because no branch skips a name.
	 */
	override fun toJson(writer: JsonWriter, value: ServiceErrorWithData<T, D>?) {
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
		writer.name("data")
		dataAdapter.toJson(writer, value.data)
		writer.endObject()
	}

	override fun toString(): String = StringHelper.build(42, "GeneratedJsonAdapter(ServiceErrorWithData)")
}
