/*
 * Reads and writes ManagedChannel as a JSON object with Moshi, using one adapter per property that
 * is looked up from the Moshi instance once, at construction. fromJson fills nullable locals with
 * keys in any order and rejects an explicit null for any property as soon as it is read. After the
 * object closes it rejects any property that never appeared, so every field is required. toJson
 * always writes all three names in a fixed order.
 */
package ru.sollevel.user.models.domain

import access.AccessRole

import helpers.StringBuilders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class ManagedChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ManagedChannel>() {

    /**
     * selectName returns an index into this list, which must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        *arrayOf("accessRole", "channelUrl", "owner")
    )

    private val accessRoleAdapter: JsonAdapter<AccessRole> = moshi.adapter(
        AccessRole::class.java, emptySet(), "accessRole"
    )

    private val channelUrlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "channelUrl"
    )

    /**
     * Nested owner objects are parsed by whatever adapter this Moshi instance resolves for
     * ShortOwnerInfo.
     */
    private val ownerAdapter: JsonAdapter<ShortOwnerInfo> = moshi.adapter(
        ShortOwnerInfo::class.java, emptySet(), "owner"
    )

    override fun fromJson(reader: JsonReader): ManagedChannel {
        var accessRole: AccessRole? = null
        var channelUrl: String? = null
        var owner: ShortOwnerInfo? = null

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are skipped along with their values, so extra fields do not
                        // stop parsing.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        accessRole = accessRoleAdapter.fromJson(reader)
                        // A key that is present with a JSON null fails here, with the property
                        // name and reader path, before the missing-key check below can see it.
                        if (accessRole == null) {
                            throw Util.unexpectedNull(
                                "accessRole",
                                "accessRole",
                                reader
                            )
                        }
                    }

                    1 -> {
                        channelUrl = channelUrlAdapter.fromJson(reader)
                        if (channelUrl == null) {
                            throw Util.unexpectedNull(
                                "channelUrl",
                                "channelUrl",
                                reader
                            )
                        }
                    }

                    2 -> {
                        owner = ownerAdapter.fromJson(reader)
                        if (owner == null) {
                            throw Util.unexpectedNull("owner", "owner", reader)
                        }
                    }
                }
            }
            endObject()
        }
        // Each ?: throw covers an absent key, separate from the null case above; for example, an
        // object with accessRole and owner but no channelUrl fails with a missing-property error
        // for channelUrl.
        return ManagedChannel(
            accessRole = accessRole
                ?: throw Util.missingProperty("accessRole", "accessRole", reader),
            channelUrl = channelUrl
                ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
            owner = owner
                ?: throw Util.missingProperty("owner", "owner", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManagedChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("accessRole")
            accessRoleAdapter.toJson(this, value_.accessRole)
            name("channelUrl")
            channelUrlAdapter.toJson(this, value_.channelUrl)
            name("owner")
            ownerAdapter.toJson(this, value_.owner)
            endObject()
        }
    }

    /**
     * 36 is the character length of the label text.
     */
    override fun toString(): String = StringBuilders.build(
        36,
        "GeneratedJsonAdapter(ManagedChannel)"
    )
}
