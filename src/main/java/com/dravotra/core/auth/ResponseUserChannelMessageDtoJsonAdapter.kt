/*
 * Converts ResponseUserChannelMessageDto to and from JSON with six keys, of which only type is
 * required. Three shared adapters serve the fields by kind: a string adapter for type, one boxed
 * Boolean adapter for the four flags and a boxed Long adapter for remainingTime. Parsing skips
 * unknown keys and keeps nulls for the optional fields. The constructor is always called directly,
 * since no bitmask of defaults is tracked.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * @see ResponseUserChannelMessageDto
 */
public class ResponseUserChannelMessageDtoJsonAdapter : JsonAdapter<ResponseUserChannelMessageDto> {

    /**
     * Indexes 0 to 5 follow this order and must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "isPermanent", "isTemporary", "isByStream", "remainingTime", "notifySubscription")
    
    private val stringAdapter: JsonAdapter<String>

    private val booleanAdapter: JsonAdapter<Boolean?>

    private val longAdapter: JsonAdapter<Long?>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        this.stringAdapter = moshi.adapter<String>(String::class.java, types, "type")

        // One boxed adapter is reused for isPermanent, isTemporary, isByStream and
        // notifySubscription.
        this.booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, types, "isPermanent")

        this.longAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, types, "remainingTime")

    }


    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("ResponseUserChannelMessageDto")
        append(')')
    }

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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Only type rejects a JSON null.
                0 -> type = this.stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("type", "type", reader)
                // Optional fields accept null, and an absent key also leaves them null.
                1 -> isPermanent = this.booleanAdapter.fromJson(reader)
                2 -> isTemporary = this.booleanAdapter.fromJson(reader)
                3 -> isByStream = this.booleanAdapter.fromJson(reader)
                4 -> remainingTime = this.longAdapter.fromJson(reader)
                5 -> notifySubscription = this.booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Every optional value is passed explicitly, so absent keys become null here.
        return ResponseUserChannelMessageDto(
            type = type ?: throw missingProperty("type", "type", reader),
            isPermanent = isPermanent,
            isTemporary = isTemporary,
            isByStream = isByStream,
            remainingTime = remainingTime,
            notifySubscription = notifySubscription
        )
    }

    /**
     * All six keys are written in option order.
     */
    public override fun toJson(writer: JsonWriter, value: ResponseUserChannelMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.name("isPermanent")
        this.booleanAdapter.toJson(writer, value.isPermanent)

        writer.name("isTemporary")
        this.booleanAdapter.toJson(writer, value.isTemporary)

        writer.name("isByStream")
        this.booleanAdapter.toJson(writer, value.isByStream)

        writer.name("remainingTime")
        this.longAdapter.toJson(writer, value.remainingTime)

        writer.name("notifySubscription")
        this.booleanAdapter.toJson(writer, value.notifySubscription)

        writer.endObject()
    }
}
