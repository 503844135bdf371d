/*
 * Reads and writes the per-user chat settings of a stream as JSON, using one Moshi-provided
 * adapter per field type. fromJson collects the nine known keys into nullable locals in whatever
 * order they arrive and ignores unknown keys. It checks the required fields only after the object
 * closes. allowed, allowAccessAfter, remainingTime and slowmodeCooldown may be null or absent,
 * while allowAccess, anyMessageTimeout, sameMessageTimeout, mode and notRestrictable must be
 * present and non-null. toJson writes the fields in options order and passes the two timeouts and
 * notRestrictable through the LongJsonWriter and ParcelableListWriter helpers.
 */
package live.sollevel.models.data.stream

import helpers.LongJsonWriter
import helpers.StringBuilders

import writers.ParcelableListWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class StreamInfoDto_UserChatSettingsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamInfoDto.UserChatSettingsDto>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must keep the same numbering; for example "mode" is 7 and "allowed" is 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "allowAccess", "allowAccessAfter",
        "remainingTime", "slowmodeCooldown", "anyMessageTimeout", "sameMessageTimeout", "mode",
        "notRestrictable")

    /**
     * Built from the boxed Boolean class so that it can yield null, whereas notRestrictableAdapter
     * uses the primitive class.
     */
    private val allowedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "allowed")

    private val allowAccessAdapter: JsonAdapter<StreamInfoDto.UserChatSettingsDto.AccessLevel> =
        moshi.adapter(StreamInfoDto.UserChatSettingsDto.AccessLevel::class.java, emptySet(),
            "allowAccess")

    /**
     * Shared by the three nullable fields allowAccessAfter, remainingTime and slowmodeCooldown;
     * the required anyMessageTimeout and sameMessageTimeout use the primitive longAdapter instead.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "allowAccessAfter")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "anyMessageTimeout")

    private val modeAdapter: JsonAdapter<StreamInfoDto.UserChatSettingsDto.Mode> =
        moshi.adapter(StreamInfoDto.UserChatSettingsDto.Mode::class.java, emptySet(), "mode")

    private val notRestrictableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "notRestrictable")

    public override fun fromJson(reader: JsonReader): StreamInfoDto.UserChatSettingsDto {
        reader.beginObject()

        var allowed: Boolean? = null
        var allowAccess: StreamInfoDto.UserChatSettingsDto.AccessLevel? = null
        var allowAccessAfter: Long? = null
        var remainingTime: Long? = null
        var slowmodeCooldown: Long? = null
        var anyMessageTimeout: Long? = null
        var sameMessageTimeout: Long? = null
        var mode: StreamInfoDto.UserChatSettingsDto.Mode? = null
        var notRestrictable: Boolean? = null
        // Each key assigns its own local, so a repeated key overwrites the earlier value and the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // allowed accepts null; unlike the required fields, it has no null check here or
                // after the loop.
                0 -> allowed = allowedAdapter.fromJson(reader)
                1 -> {
                    allowAccess = allowAccessAdapter.fromJson(reader)
                    // A required field that is present but null fails here with unexpectedNull,
                    // which is separate from the missing-key check after endObject.
                    if (allowAccess == null) {
                        throw Util.unexpectedNull("allowAccess", "allowAccess", reader)
                    }
                }
                2 -> allowAccessAfter = nullableLongAdapter.fromJson(reader)
                3 -> remainingTime = nullableLongAdapter.fromJson(reader)
                4 -> slowmodeCooldown = nullableLongAdapter.fromJson(reader)
                5 -> {
                    anyMessageTimeout = longAdapter.fromJson(reader)
                    if (anyMessageTimeout == null) {
                        throw Util.unexpectedNull("anyMessageTimeout",
                            "anyMessageTimeout", reader)
                    }
                }
                6 -> {
                    sameMessageTimeout = longAdapter.fromJson(reader)
                    if (sameMessageTimeout == null) {
                        throw Util.unexpectedNull("sameMessageTimeout",
                            "sameMessageTimeout", reader)
                    }
                }
                7 -> {
                    mode = modeAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader)
                    }
                }
                8 -> {
                    notRestrictable = notRestrictableAdapter.fromJson(reader)
                    if (notRestrictable == null) {
                        throw Util.unexpectedNull("notRestrictable", "notRestrictable",
                            reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required fields never seen in the object fail with missingProperty. The checks run in
        // field order, so only the first missing field is reported; for example, an object lacking
        // both mode and allowAccess reports allowAccess.
        if (allowAccess == null) {
            throw Util.missingProperty("allowAccess", "allowAccess", reader)
        }
        if (anyMessageTimeout == null) {
            throw Util.missingProperty("anyMessageTimeout", "anyMessageTimeout", reader)
        }
        if (sameMessageTimeout == null) {
            throw Util.missingProperty("sameMessageTimeout", "sameMessageTimeout",
                reader)
        }
        if (mode == null) {
            throw Util.missingProperty("mode", "mode", reader)
        }
        if (notRestrictable == null) {
            throw Util.missingProperty("notRestrictable", "notRestrictable", reader)
        }
        // After the checks, the required locals are smart-cast to non-null, and the optional ones
        // pass through as null when they were absent.
        return StreamInfoDto.UserChatSettingsDto(
            allowed = allowed,
            allowAccess = allowAccess,
            allowAccessAfter = allowAccessAfter,
            remainingTime = remainingTime,
            slowmodeCooldown = slowmodeCooldown,
            anyMessageTimeout = anyMessageTimeout,
            sameMessageTimeout = sameMessageTimeout,
            mode = mode,
            notRestrictable = notRestrictable
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StreamInfoDto.UserChatSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options list.
        writer.beginObject()
        writer.name("allowed")
        allowedAdapter.toJson(writer, value_.allowed)
        writer.name("allowAccess")
        allowAccessAdapter.toJson(writer, value_.allowAccess)
        writer.name("allowAccessAfter")
        nullableLongAdapter.toJson(writer, value_.allowAccessAfter)
        writer.name("remainingTime")
        nullableLongAdapter.toJson(writer, value_.remainingTime)
        writer.name("slowmodeCooldown")
        nullableLongAdapter.toJson(writer, value_.slowmodeCooldown)
        writer.name("anyMessageTimeout")
        // Each call receives the name of the following field together with the value, and no
        // separate writer.name call precedes sameMessageTimeout or mode.
        LongJsonWriter.write(value_.anyMessageTimeout, longAdapter, writer, "sameMessageTimeout")
        LongJsonWriter.write(value_.sameMessageTimeout, longAdapter, writer, "mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.name("notRestrictable")
        ParcelableListWriter.write(value_.notRestrictable, notRestrictableAdapter, writer)
    }

    /**
     * 55 is the exact length of the label string.
     */
    public override fun toString(): String = StringBuilders.build(55,
        "GeneratedJsonAdapter(StreamInfoDto.UserChatSettingsDto)")
}
