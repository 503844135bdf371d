/*
 * Reads and writes ResponseUserChannelMessageDto as a JSON object for Moshi. fromJson collects
 * each known key into a local nullable variable, skips any other key, and builds the DTO after the
 * object ends. Only type is enforced; the rest stay null when they are absent or explicitly null.
 * toJson always writes all six keys in declaration order. Three adapters obtained from Moshi at
 * construction are shared across fields of the same type.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseUserChannelMessageDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseUserChannelMessageDto>() {
    /**
     * Key positions give the selectName results 0 to 5 handled in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "isPermanent", "isTemporary", "isByStream", "remainingTime",
            "notifySubscription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * Requested for the boxed Boolean class so that null values pass through for isPermanent,
     * isTemporary, isByStream and notifySubscription.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPermanent")

    /**
     * Requested for the boxed Long class so that a null remainingTime is accepted in both
     * directions.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "remainingTime")

    /**
     * Capacity 51 is the exact length of GeneratedJsonAdapter(ResponseUserChannelMessageDto): 21 +
     * 29 + 1 characters.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ResponseUserChannelMessageDto").append(')') }

    public override fun fromJson(reader: JsonReader): ResponseUserChannelMessageDto {
        var type: String? = null
        var isPermanent: Boolean? = null
        var isTemporary: Boolean? = null
        var isByStream: Boolean? = null
        var remainingTime: Long? = null
        var notifySubscription: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // type rejects an explicit null immediately, unlike the optional fields below,
                // which keep whatever the adapter returns.
                0 -> type = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("type", "type", reader)
                1 -> isPermanent = this.booleanAdapter.fromJson(reader)
                2 -> isTemporary = this.booleanAdapter.fromJson(reader)
                3 -> isByStream = this.booleanAdapter.fromJson(reader)
                4 -> remainingTime = this.longAdapter.fromJson(reader)
                5 -> notifySubscription = this.booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type throws here. The other values pass through as they were read, and stay
        // null if they were never seen.
        return ResponseUserChannelMessageDto(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            isPermanent = isPermanent,
            isTemporary = isTemporary,
            isByStream = isByStream,
            remainingTime = remainingTime,
            notifySubscription = notifySubscription
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ResponseUserChannelMessageDto?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("isPermanent")
        this.booleanAdapter.toJson(writer, value_.isPermanent)
        writer.name("isTemporary")
        this.booleanAdapter.toJson(writer, value_.isTemporary)
        writer.name("isByStream")
        this.booleanAdapter.toJson(writer, value_.isByStream)
        writer.name("remainingTime")
        this.longAdapter.toJson(writer, value_.remainingTime)
        writer.name("notifySubscription")
        this.booleanAdapter.toJson(writer, value_.notifySubscription)
        writer.endObject()
    }
}
