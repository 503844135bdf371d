/*
 * Converts MomentsDto to and from JSON, where "clips" is required and "category" may be absent.
 * While reading, it records in a bit mask whether category was present. If category was present,
 * it builds the object with the ordinary constructor. If category is missing, it builds the object
 * through a reflective constructor that applies the Kotlin default.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.category.Category

class MomentsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MomentsDto>() {
    @Volatile
    private var constructorRef: Constructor<MomentsDto>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "clips",
        "category"
    )

    private val momentsAdapter: JsonAdapter<List<MomentDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java,
        MomentDto::class.java),
        emptySet(),
        "moments"
    )

    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(
        Category::class.java,
        emptySet(),
        "category"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MomentsDto)"

    override fun fromJson(reader: JsonReader): MomentsDto {
        reader.beginObject()
        var moments: List<MomentDto>? = null
        var category: Category? = null
        // Bit 1 is cleared once "category" was read; a set bit makes the constructor use the default
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> moments =
                    momentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "moments", "clips",
                        reader
                    )

                1 -> {
                    // An explicit null here is kept and still counts as present, so it clears the
                    // bit as well.
                    category = categoryAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask -1 means category never appeared. One read turns it into -3, which equals (1 shl
        // 1).inv(), so every defaulted parameter was supplied and the plain constructor is used.
        if (mask == (1 shl 1).inv()) {
            return MomentsDto(
                moments = moments ?: throw Util.missingProperty("moments", "clips", reader),
                category = category
            )
        }
        // The lookup signature is the two properties followed by an int mask and the
        // default-constructor marker. Passing mask -1 with a null marker makes category fall back
        // to its default.
        val localConstructor: Constructor<MomentsDto> = constructorRef
            ?: MomentsDto::class.java.getDeclaredConstructor(
                List::class.java,
                Category::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return localConstructor.newInstance(
            moments ?: throw Util.missingProperty("moments", "clips", reader),
            category,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MomentsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clips")
        momentsAdapter.toJson(writer, value.moments)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
