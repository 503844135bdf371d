/*
 * Converts ShortOwnerInfo to and from a JSON object with Moshi, using one string adapter for both
 * required properties. fromJson accepts keys in any order and skips unknown ones. It throws when a
 * known key holds null and, after the object ends, when either key never appeared. toJson writes
 * nick, then avatarUrl.
 */
package ru.sollevel.user.models.domain


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class ShortOwnerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ShortOwnerInfo>() {

    /**
     * The when branches 0 and 1 depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf("nick", "avatarUrl")
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nick")

    override fun fromJson(reader: JsonReader): ShortOwnerInfo {
        var nick: String? = null
        var avatarUrl: String? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName(); skipValue()
                    }

                    0 -> {
                        // The elvis throws as soon as the null is read, so a later duplicate key
                        // cannot replace it.
                        nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nick",
                            "nick",
                            reader
                        )
                    }

                    1 -> {
                        avatarUrl = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "avatarUrl", "avatarUrl",
                                reader
                            )
                    }

                }
            }
            endObject()
        }

        // For example, an object holding only nick reaches this point with avatarUrl still null
        // and fails with a missing-property error.
        return ShortOwnerInfo(
            nick = nick ?: throw Util.missingProperty("nick", "nick", reader),
            avatarUrl = avatarUrl
                ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),

        )
    }

    override fun toJson(writer: JsonWriter, value_: ShortOwnerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("nick")
            stringAdapter.toJson(this, value_.nick)
            name("avatarUrl")
            stringAdapter.toJson(this, value_.avatarUrl)
            endObject()
        }
    }

    /**
     * 36 is the character length of the label, passed as the initial capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(ShortOwnerInfo)")
    }

}
