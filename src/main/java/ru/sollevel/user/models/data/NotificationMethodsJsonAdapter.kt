/*
 * Converts NotificationMethods to and from a JSON object with the keys mobile_push and mail, both
 * handled by one nullable Boolean adapter from Moshi. fromJson records in a bit mask which keys
 * appeared. It then calls either the plain constructor or a reflected constructor that fills in
 * defaults; that constructor is looked up once and cached. toJson writes both keys every time.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationMethodsJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMethods>() {

	private val options: JsonReader.Options = JsonReader.Options.of("mobile_push", "mail")

	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
			"mobilePush")

	@Volatile
	private var constructorCache: Constructor<NotificationMethods>? = null

	override fun fromJson(reader: JsonReader): NotificationMethods {
		var mobilePush: Boolean? = null
		var mail: Boolean? = null
		reader.beginObject()
		// Starts with every bit set. Bit 0 clears when mobile_push is read and bit 1 when mail is
		// read, even if the value read is null.
		var mask = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					mobilePush = booleanAdapter.fromJson(reader)
					mask = mask and 0x00000001.inv()
				}

				1 -> {
					mail = booleanAdapter.fromJson(reader)
					mask = mask and 0x00000002.inv()
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Seeing both keys leaves 0xfffffffc. With only mail present the mask is 0xfffffffd, so
		// the else branch runs and the set bit 0 tells the constructor to fill mobilePush from its
		// default.
		if (mask == 0xfffffffc.toInt()) {
			return NotificationMethods(
					mobilePush = mobilePush,
					mail = mail
			)
		} else {
			val localConstructor = constructorCache
			val constructor = localConstructor ?: NotificationMethods::class.java.getDeclaredConstructor(
					Boolean::class.javaObjectType,
					Boolean::class.javaObjectType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
			).also { constructorCache = it }
			// The trailing null fills the default-constructor marker slot. A key repeated in the
			// input simply overwrites the earlier local value.
			return constructor.newInstance(mobilePush, mail, mask, null)
		}
	}

	override fun toJson(writer: JsonWriter, value: NotificationMethods?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("mobile_push")
		booleanAdapter.toJson(writer, value.mobilePush)
		writer.name("mail")
		booleanAdapter.toJson(writer, value.mail)
		writer.endObject()
	}

	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("NotificationMethods").append(')')
	}
}
