/*
 * Maps the smile JSON object to SmileDto. The six strings and imageFormat are required and
 * non-null, while isAnimated and access may be null or absent. Each key is dispatched by its index
 * in options to one of four adapters, and a single String adapter serves all six string fields.
 * Values land in locals, so key order doesn't matter and a repeated key keeps its last value.
 * Required fields are checked only after endObject, and toJson writes all nine keys in the fixed
 * order of options.
 */
package live.sollevel.models.data.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import live.sollevel.models.data.smile.SmileDto.ImageFormat
import live.sollevel.models.data.smile.SmileDto.SmileAccessDto

class SmileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SmileDto>() {

    /**
     * Indexes 0 to 8 follow this order, and the when in fromJson depends on it. Adding a key means
     * adding a branch with the next index.
     */
    private val options: Options = Options.of(
        "id",
        "baseName",
        "name",
        "smallUrl",
        "mediumUrl",
        "largeUrl",
        "isAnimated",
        "access",
        "imageFormat",
    )

    /**
     * Serves id, baseName, name and the three URL fields. The "id" label is only the name Moshi
     * attaches to lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Looked up with the boxed Boolean type so that a JSON null can come back as null, which the
     * isAnimated branch keeps instead of rejecting.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAnimated")
    private val smileAccessAdapter: JsonAdapter<SmileAccessDto> = moshi.adapter(SmileAccessDto::class.java, emptySet(), "access")
    private val imageFormatAdapter: JsonAdapter<ImageFormat> = moshi.adapter(ImageFormat::class.java, emptySet(), "imageFormat")

    override fun fromJson(reader: JsonReader): SmileDto {
        reader.beginObject()

        var id: String? = null
        var baseName: String? = null
        var name: String? = null
        var smallUrl: String? = null
        var mediumUrl: String? = null
        var largeUrl: String? = null
        var isAnimated: Boolean? = null
        var access: SmileAccessDto? = null
        var imageFormat: ImageFormat? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For each required string, an explicit null fails immediately with the property
                // and JSON key, before any later keys are read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> baseName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("baseName", "baseName", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)

                3 -> smallUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("smallUrl", "smallUrl", reader)

                4 -> mediumUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mediumUrl", "mediumUrl", reader)

                5 -> largeUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("largeUrl", "largeUrl", reader)

                // isAnimated and access take their adapters' result unchecked, and a missing key
                // leaves them null.
                6 -> isAnimated = booleanAdapter.fromJson(reader)

                7 -> access = smileAccessAdapter.fromJson(reader)

                8 -> imageFormat = imageFormatAdapter.fromJson(reader) ?: throw unexpectedNull("imageFormat", "imageFormat", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, an object with every key except "largeUrl" is read in full and then fails
        // here on largeUrl. An object lacking only "access" still builds, with access = null.
        return SmileDto(
            id = id ?: throw missingProperty("id", "id", reader),
            baseName = baseName ?: throw missingProperty("baseName", "baseName", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            smallUrl = smallUrl ?: throw missingProperty("smallUrl", "smallUrl", reader),
            mediumUrl = mediumUrl ?: throw missingProperty("mediumUrl", "mediumUrl", reader),
            largeUrl = largeUrl ?: throw missingProperty("largeUrl", "largeUrl", reader),
            isAnimated = isAnimated,
            access = access,
            imageFormat = imageFormat ?: throw missingProperty("imageFormat", "imageFormat", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SmileDto?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("baseName")
        stringAdapter.toJson(writer, value.baseName)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("smallUrl")
        stringAdapter.toJson(writer, value.smallUrl)

        writer.name("mediumUrl")
        stringAdapter.toJson(writer, value.mediumUrl)

        writer.name("largeUrl")
        stringAdapter.toJson(writer, value.largeUrl)

        // The key is written even when isAnimated or access is null, and the delegate adapter
        // decides how that null is written.
        writer.name("isAnimated")
        booleanAdapter.toJson(writer, value.isAnimated)

        writer.name("access")
        smileAccessAdapter.toJson(writer, value.access)

        writer.name("imageFormat")
        imageFormatAdapter.toJson(writer, value.imageFormat)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmileDto)"
    }
}
