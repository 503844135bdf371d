/*
 * Parses and writes OldToken as a JSON object through Moshi, and all three properties are required
 * and non-null. One string adapter serves both tokens and a LocalDateTime adapter handles the
 * expiry, both resolved from the Moshi instance when this adapter is built. fromJson fills
 * nullable locals with keys in any order and throws on an explicit null as soon as it is read.
 * After the object closes it throws for any key that never appeared.
 */
package ru.sollevel.user.models.domain


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


import java.time.LocalDateTime

class OldTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OldToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf(
            "accessToken",
            "refreshToken",
            "validUntil"
        )
    )
    /**
     * The name argument only labels lookup errors, and the same adapter is reused for
     * refreshToken.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * Moshi has no built-in LocalDateTime handling, so the supplied Moshi must have an adapter
     * registered for it or building this adapter fails.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java, emptySet(),
            "validUntil"
        )

    override fun fromJson(reader: JsonReader): OldToken {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validUntil: LocalDateTime? = null

        with (reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        accessToken = stringAdapter.fromJson(reader)
                        if (accessToken == null) {
                            throw Util.unexpectedNull(
                                "accessToken",
                                "accessToken",
                                reader
                            )
                        }
                    }
                    1 -> {
                        refreshToken = stringAdapter.fromJson(reader)
                        if (refreshToken == null) {
                            throw Util.unexpectedNull(
                                "refreshToken",
                                "refreshToken",
                                reader
                            )
                        }
                    }
                    2 -> {
                        // The adapter's value type is nullable, so this check, not the adapter
                        // type, is what enforces a non-null expiry.
                        validUntil = localDateTimeAdapter.fromJson(reader)
                        if (validUntil == null) {
                            throw Util.unexpectedNull(
                                "validUntil",
                                "validUntil",
                                reader
                            )
                        }
                    }
                }
            }
            endObject()
        }
        // Arguments are positional in declaration order; for example, JSON with both tokens but no
        // validUntil throws a missing-property error for validUntil.
        return OldToken(
            accessToken
                ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken
                ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            validUntil
                ?: throw Util.missingProperty("validUntil", "validUntil", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OldToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("accessToken")
            stringAdapter.toJson(writer, value_.accessToken)
            name("refreshToken")
            stringAdapter.toJson(writer, value_.refreshToken)
            name("validUntil")
            localDateTimeAdapter.toJson(writer, value_.validUntil)
            endObject()
        }
    }

    /**
     * 30 is the character length of the label, used as the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(OldToken)")
        }
    }
}
