/*
 * Reads and writes Notifications as a JSON object with the single key newStream and passes the
 * nested object to the adapter Moshi supplies for NotificationMethods. Unknown keys are skipped
 * with their values. An explicit null fails at once, and a missing key fails once the object is
 * closed.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NotificationsJsonAdapter(moshi: Moshi) : JsonAdapter<Notifications>() {

	private val options: JsonReader.Options = JsonReader.Options.of("newStream")

	private val newStreamAdapter: JsonAdapter<NotificationMethods> = moshi.adapter(NotificationMethods::class.java,
			emptySet(), "newStream")

	override fun fromJson(reader: JsonReader): Notifications {
		var newStream: NotificationMethods? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					newStream = newStreamAdapter.fromJson(reader)
					if (newStream == null) {
						throw unexpectedNull("newStream", "newStream", reader)
					}
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The only property has no default, so no mask or reflected constructor is needed. If
		// newStream appears twice, the last value wins.
		return Notifications(
				newStream = newStream ?: throw missingProperty("newStream", "newStream", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Notifications?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("newStream")
		newStreamAdapter.toJson(writer, value.newStream)
		writer.endObject()
	}

	/**
	 * The capacity 35 is the exact length of the result: 21 for the prefix, 13 for the name and 1
	 * for the closing parenthesis.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("Notifications").append(')')
	}
}
