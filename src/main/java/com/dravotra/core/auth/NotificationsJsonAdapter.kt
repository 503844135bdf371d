/*
 * Reads and writes Notifications by passing the nested newStream object to the NotificationMethods
 * adapter obtained from Moshi. The field is required: an explicit null or a missing key throws,
 * and unknown keys are skipped.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * @see Notifications
 */
public class NotificationsJsonAdapter : JsonAdapter<Notifications> {

    private val options: JsonReader.Options = JsonReader.Options.of("newStream")
    
    private val notificationMethodsAdapter: JsonAdapter<NotificationMethods>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        // Resolving through Moshi picks up whatever adapter is registered for NotificationMethods.
        this.notificationMethodsAdapter = moshi.adapter<NotificationMethods>(NotificationMethods::class.java, types, "newStream")

    }


    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("Notifications")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): Notifications {
        var newStream: NotificationMethods? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The nested adapter consumes the whole inner object, including applying its own
                // defaults.
                0 -> newStream = this.notificationMethodsAdapter.fromJson(reader) ?:
                    throw unexpectedNull("newStream", "newStream", reader)
            }
        }
        reader.endObject()

        // An object without newStream, such as {}, throws here.
        return Notifications(
            newStream = newStream ?:
                throw missingProperty("newStream", "newStream", reader)
        )
    }

    /**
     * Serialization of the inner object is delegated to the same nested adapter.
     */
    public override fun toJson(writer: JsonWriter, value: Notifications?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("newStream")
        this.notificationMethodsAdapter.toJson(writer, value.newStream)

        writer.endObject()
    }
}
