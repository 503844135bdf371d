/*
 * Converts AuthSource to and from JSON by hand with Moshi. fromJson reads the three known keys
 * into locals, skips any other key, and records in a bit mask whether the defaulted id parameter
 * was seen; toJson writes the three fields in a fixed order. When id was read, the plain
 * constructor is used. Otherwise the Kotlin default-argument constructor is looked up once by
 * reflection and cached for later calls.
 */
package ru.sollevel.user.models.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AuthSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthSource>() {

    /**
     * The order fixes the indices selectName returns: id is 0, type 1, list 2. Reordering the
     * names would misroute the when branches below.
     */
    private val options = JsonReader.Options.of(
        "id",
        "type",
        "list"
    )

    /**
     * Shared by id and type. A JSON null comes back as null here, and the ?: branches turn it into
     * an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "list"
    )

    /**
     * Filled on the first fallback parse and volatile so other threads see it; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorCache: Constructor<AuthSource>? = null

    override fun fromJson(reader: JsonReader): AuthSource {
        var id: String? = null
        var type: String? = null
        var list: List<String>? = null
        // Each set bit tells the default-argument constructor to use that parameter's default.
        // Only bit 0 (id) is ever cleared, since id is the only parameter with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "id", "id", reader
                        )
                    // -1 and -2 clears bit 0, so mask becomes -2 once id has been read.
                    mask = mask and -2
                }

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type", reader)

                2 -> {
                    list = listOfStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","type":"t"} leaves mask at -2 and builds directly, while {"type":"t"}
        // keeps -1 and goes through the default constructor. type is required on both paths, and a
        // missing list stays null.
        return if (mask == -2) {
            AuthSource(
                id = id as String,
                type = type
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                list = list
            )
        } else {
            // The trailing Int is the mask and the marker parameter receives null. The constructor
            // applies the default for every set bit, so the null id passed here is replaced.
            val localConstructor: Constructor<AuthSource> = this.constructorCache
                ?: AuthSource::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            localConstructor.newInstance(
                id,
                type
                    ?: throw com.squareup.moshi.internal.Util.missingProperty("type", "type", reader),
                list,
                mask,
                null
            )
        }
    }

    /**
     * Null values are rejected outright; callers must wrap the adapter with nullSafe() to allow
     * them.
     */
    override fun toJson(writer: JsonWriter, value: AuthSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("list")
        listOfStringAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    /**
     * The capacity of 32 is exactly the length of GeneratedJsonAdapter(AuthSource).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AuthSource").append(')')
    }
}
