/*
 * Converts AuthSource to and from JSON with Moshi, matching the keys id and type by their position
 * in the options table. fromJson records in a bitmask whether id was read. If it was, the plain
 * constructor runs; otherwise a reflected synthetic constructor lets Kotlin apply id's default.
 * The reflected constructor is looked up on first need and cached in a volatile field.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.missingProperty
import com.squareup.moshi.internal.unexpectedNull
import java.lang.reflect.Constructor

/**
 * @see AuthSource
 */
public class AuthSourceJsonAdapter : JsonAdapter<AuthSource> {

    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")
    
    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        this.stringAdapter = moshi.adapter<String>(String::class.java, types, "id")

    }

    @Volatile
    private var constructorRef: Constructor<AuthSource>? = null

    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("AuthSource")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): AuthSource {
        var id: String? = null
        var type: String? = null

        // Bit 0 set means id still needs its default; -1 starts with every default pending.
        var flags: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    } else {
                        // Clearing bit 0 turns -1 into -2, which selects the direct constructor
                        // below.
                        flags = flags and 1.inv()
                    }
                }
                1 -> type = this.stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()

        return if (flags == -2) {
            AuthSource(
                id = id as String,
                type = type ?: throw missingProperty("type", "type", reader)
            )
        } else {
            // Two threads may both find null and look the constructor up twice, which only repeats
            // the same reflection.
            var localConstructor: Constructor<AuthSource>? = constructorRef
            if (localConstructor == null) {
                localConstructor = AuthSource::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // flags with bit 0 still set makes the synthetic constructor substitute id's default;
            // the trailing null fills the marker parameter, and type is still required.
            localConstructor.newInstance(id, type ?: throw missingProperty("type", "type", reader), flags, null)
        }
    }

    /**
     * Both keys are always written, in declaration order.
     */
    public override fun toJson(writer: JsonWriter, value: AuthSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.endObject()
    }
}
