/*
 * Converts ManagedChannelDto to and from a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against the options table, collects both strings into locals and skips
 * any other key. It builds the DTO only after the object closes. toJson writes the two keys in a
 * fixed order through the same String adapter.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManagedChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ManagedChannelDto>() {

    /**
     * The index of each name here is what selectName returns: 0 for moderatorRole, 1 for
     * channelUrl, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("moderatorRole", "channelUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "moderatorRole",
    )

    override fun fromJson(reader: JsonReader): ManagedChannelDto {
        var moderatorRole: String? = null
        var channelUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key throws at once instead of leaving the local
                // unset.
                0 -> moderatorRole = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "moderatorRole",
                        "moderatorRole",
                        reader
                    )

                1 -> channelUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelUrl", "channelUrl", reader)

                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped here. For example, {"x":1,"channelUrl":"u"} still reads
                    // channelUrl.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that was absent from the object leaves its local null, which throws
        // missingProperty here.
        return ManagedChannelDto(
            moderatorRole = moderatorRole
                ?: throw Util.missingProperty("moderatorRole", "moderatorRole", reader),
            channelUrl = channelUrl
                ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ManagedChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moderatorRole")
        stringAdapter.toJson(writer, value.moderatorRole)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value.channelUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ManagedChannelDto)"
    }
}
