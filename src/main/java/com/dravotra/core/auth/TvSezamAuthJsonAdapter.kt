/*
 * Decodes a JSON object into a TvSezamAuth by scanning its keys in one pass, keeping the
 * recognised one and discarding the rest. The result is built only after the object closes.
 * Serialising writes that single key back, and both directions share the SezamAuthCode adapter
 * obtained from Moshi at construction.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes TvSezamAuth as an object with a single required key, "sollevelAuthCode"; the
 * nested value is handled by the SezamAuthCode adapter.
 */
class TvSezamAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TvSezamAuth>() {

    /**
     * With a single known key, selectName returns 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options
        = JsonReader.Options.of("sollevelAuthCode")

    private val sezamAuthCodeAdapter: JsonAdapter<SezamAuthCode>
        = moshi.adapter<SezamAuthCode>(SezamAuthCode::class.java, emptySet(), "sollevelAuthCode")

    override fun fromJson(reader: JsonReader): TvSezamAuth {
        var sollevelAuthCode: SezamAuthCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while an explicit JSON null throws
                // at once instead of leaving the field unset.
                0 -> sollevelAuthCode =
                        sezamAuthCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sollevelAuthCode",
                        "sollevelAuthCode", reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped before the loop can advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only knowable after the whole object has been read, since keys may come in
        // any order.
        return TvSezamAuth(
                sollevelAuthCode = sollevelAuthCode ?: throw Util.missingProperty("sollevelAuthCode",
                        "sollevelAuthCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TvSezamAuth?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sollevelAuthCode")
        sezamAuthCodeAdapter.toJson(writer, value.sollevelAuthCode)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the output: "GeneratedJsonAdapter(" is 21 characters,
     * "TvSezamAuth" is 11 and ")" is 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TvSezamAuth").append(')')
    }
}
