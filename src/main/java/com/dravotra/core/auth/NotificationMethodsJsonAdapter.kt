/*
 * Converts NotificationMethods to and from JSON, where both booleans may be null or absent.
 * fromJson clears one bit per key it sees. If both keys appeared, the primary constructor runs;
 * otherwise a reflected synthetic constructor applies Kotlin defaults for the bits still set. The
 * reflected constructor is cached in a volatile field after first use.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import java.lang.reflect.Constructor

/**
 * @see NotificationMethods
 */
public class NotificationMethodsJsonAdapter : JsonAdapter<NotificationMethods> {

    private val options: JsonReader.Options = JsonReader.Options.of("mobile_push", "mail")
    
    private val booleanAdapter: JsonAdapter<Boolean?>

    public constructor(moshi: Moshi) : super() {
        val types: Set<Annotation> = emptySet()

        // A boxed Boolean adapter is used so that a JSON null reads as null instead of failing.
        this.booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, types, "mobilePush")

    }

    @Volatile
    private var constructorRef: Constructor<NotificationMethods>? = null

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("NotificationMethods")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): NotificationMethods {
        var mobilePush: Boolean? = null
        var mail: Boolean? = null

        // Bit 0 tracks mobile_push and bit 1 tracks mail; a set bit means that default is still
        // needed.
        var flags: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mobilePush = this.booleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // rather than replaced by the default.
                    flags = flags and 1.inv()
                }
                1 -> {
                    mail = this.booleanAdapter.fromJson(reader)
                    flags = flags and 2.inv()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were present. If only mail
        // is given, flags is -3 and parsing takes the reflected path.
        return if (flags == 0xfffffffc.toInt()) {
            NotificationMethods(
                mobilePush = mobilePush,
                mail = mail
            )
        } else {
            var localConstructor: Constructor<NotificationMethods>? = constructorRef
            if (localConstructor == null) {
                localConstructor = NotificationMethods::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker parameter.
            localConstructor.newInstance(mobilePush, mail, flags, null)
        }
    }

    /**
     * Both keys are written in declaration order.
     */
    public override fun toJson(writer: JsonWriter, value: NotificationMethods?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("mobile_push")
        this.booleanAdapter.toJson(writer, value.mobilePush)

        writer.name("mail")
        this.booleanAdapter.toJson(writer, value.mail)

        writer.endObject()
    }
}
