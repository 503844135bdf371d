/*
 * Maps Flags to and from a JSON object with one required boolean, canViewAdultContent. Parsing
 * skips unknown keys, rejects an explicit null with unexpectedNull and rejects a missing key with
 * missingProperty. Writing always emits the key.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * @see Flags
 */
public class FlagsJsonAdapter : JsonAdapter<Flags> {

    private val options: JsonReader.Options = JsonReader.Options.of("canViewAdultContent")
    
    private val booleanAdapter: JsonAdapter<Boolean>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        // The primitive boolean type is requested because the property is a non-null Boolean.
        this.booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, types, "canViewAdultContent")

    }


    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Flags")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): Flags {
        // Null here means the key has not been seen yet; it stays null if the key is absent.
        var canViewAdultContent: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canViewAdultContent = this.booleanAdapter.fromJson(reader) ?:
                    throw unexpectedNull("canViewAdultContent", "canViewAdultContent", reader)
            }
        }
        reader.endObject()

        // For example, {} reaches here with null and throws missingProperty.
        return Flags(
            canViewAdultContent = canViewAdultContent ?:
                throw missingProperty("canViewAdultContent", "canViewAdultContent", reader)
        )
    }

    /**
     * A null Flags is rejected rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: Flags?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("canViewAdultContent")
        this.booleanAdapter.toJson(writer, value.canViewAdultContent)

        writer.endObject()
    }
}
