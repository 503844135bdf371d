/*
 * Converts LoginResponse to and from JSON by hand-reading each key. Reading collects the fields
 * into nullable locals and tracks in a bitmask whether valid_until appeared. If it did, the
 * primary constructor is called directly. If not, the adapter calls the synthetic defaults
 * constructor through reflection, so the Kotlin default applies. Writing always emits all three
 * keys in a fixed order.
 */
package com.dravotra.mvitemplate.authorization.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import com.squareup.moshi.internal.Util

class LoginResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginResponse>() {
    /**
     * Caches the reflected defaults constructor after the first lookup, so reflection runs at most
     * once per adapter in normal use.
     */
    @Volatile
    private var constructorRef: Constructor<LoginResponse>? = null

    /**
     * The order here fixes the indexes that selectName returns: 0 access_token, 1 refresh_token, 2
     * valid_until.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "refresh_token", "valid_until")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "validUntil")

    /**
     * The capacity equals the length of "GeneratedJsonAdapter(LoginResponse)", which is 35
     * characters.
     */
    override fun toString(): String =
        buildString(capacity = 35) { append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var validUntil: LocalDateTime? = null
        reader.beginObject()
        // Bit 2 is cleared once valid_until was read; otherwise its default value is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here, whereas a missing key is only
                    // detected after the object ends.
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessToken",
                        "access_token",
                        reader
                    )
                }

                1 -> {
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshToken",
                        "refresh_token",
                        reader
                    )
                }

                2 -> {
                    validUntil = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "validUntil", "valid_until", reader
                    )
                    // Clearing bit 2 (value 4) turns -1 into -5, which marks valid_until as
                    // supplied.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -5 means valid_until was read, so the non-null cast below is sound and no default is
        // needed.
        return if (mask0 == -5) {
            LoginResponse(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken = refreshToken
                    ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                validUntil = validUntil as LocalDateTime,
            )
        } else {
            // Reached when valid_until was absent; the mask still has bit 2 set, which tells the
            // synthetic constructor to use LocalDateTime.MAX.
            val localConstructor = this.constructorRef ?: LoginResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                LocalDateTime::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter.
            localConstructor.newInstance(
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
                validUntil,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginResponse?) {
        // Null is refused outright; callers needing null output must wrap the adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("valid_until")
        localDateTimeAdapter.toJson(writer, value.validUntil)
        writer.endObject()
    }
}
