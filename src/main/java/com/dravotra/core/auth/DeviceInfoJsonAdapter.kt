/*
 * Reads and writes DeviceInfo as JSON through one shared string adapter for all three fields.
 * fromJson matches keys against the options table and skips unknown keys. It throws if any field
 * is explicitly null or absent, and each error names both the Kotlin property and the JSON key. No
 * bitmask or reflected constructor is needed because no field has a default.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * @see DeviceInfo
 */
public class DeviceInfoJsonAdapter : JsonAdapter<DeviceInfo> {

    /**
     * This order sets the indexes 0 to 2 used by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_id", "device_name", "device_os")
    
    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        // The field name passed is for Moshi's diagnostics; the same adapter instance also serves
        // name and os.
        this.stringAdapter = moshi.adapter<String>(String::class.java, types, "id")

    }


    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("DeviceInfo")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): DeviceInfo {
        var id: String? = null
        var name: String? = null
        var os: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("id", "device_id", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("name", "device_name", reader)
                2 -> os = this.stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("os", "device_os", reader)
            }
        }
        reader.endObject()

        // Missing keys are caught only here, after the whole object is consumed; for example,
        // {"device_id":"a"} fails on name.
        return DeviceInfo(
            id = id ?: throw missingProperty("id", "device_id", reader),
            name = name ?: throw missingProperty("name", "device_name", reader),
            os = os ?: throw missingProperty("os", "device_os", reader)
        )
    }

    /**
     * Writes all three keys in the same order as the options table.
     */
    public override fun toJson(writer: JsonWriter, value: DeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("device_id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("device_name")
        this.stringAdapter.toJson(writer, value.name)

        writer.name("device_os")
        this.stringAdapter.toJson(writer, value.os)

        writer.endObject()
    }
}
