/*
 * Reads a JSON object into a Novelty and writes a Novelty back as an object with the same seven
 * keys. fromJson matches each key against a fixed option table and decodes its value with one of
 * three adapters, for Long, String or Boolean. Each value waits in a nullable local until the
 * object ends, and only then is the Novelty built, failing on any field that never appeared.
 * toJson writes every field in the same order as the table.
 */
package live.sollevel.models.domain.mainNews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("UNCHECKED_CAST", "free_compiler_args")
internal class NoveltyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Novelty>() {
    /**
     * The position of each name here is the index that selectName returns. The when branches 0 to
     * 6 in fromJson depend on this order, so reordering the list without the branches would store
     * values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "id",
        "description",
        "title",
        "imageUrl",
        "isImportant",
        "publicationDate",
        "releaseDate",
    )
    /**
     * One primitive long adapter serves id, publicationDate and releaseDate. Likewise, one string
     * adapter serves description, title and imageUrl, whatever field name is passed when it is
     * created.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "description",
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isImportant",
    )

    override fun fromJson(reader: JsonReader): Novelty {
        // Each local starts as null, so after the loop a null means the key was absent. A key that
        // appears twice keeps its later value.
        var id: Long? = null
        var description: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var isImportant: Boolean? = null
        var publicationDate: Long? = null
        var releaseDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null value fails at once through
                // unexpectedNull, which is a different error from an absent key.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "description",
                    "description",
                    reader,
                )
                2 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title",
                    "title",
                    reader,
                )
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "imageUrl",
                    "imageUrl",
                    reader,
                )
                4 -> isImportant = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "isImportant",
                    "isImportant",
                    reader,
                )
                5 -> publicationDate = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "publicationDate",
                    "publicationDate",
                    reader,
                )
                6 -> releaseDate = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "releaseDate",
                    "releaseDate",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"title":"t"} parses without error up to this point. Here the missing
        // description throws first, because the checks run in constructor-argument order.
        return Novelty(
            id = id ?: throw missingProperty("id", "id", reader),
            description = description ?: throw missingProperty("description", "description", reader),
            title = title ?: throw missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
            isImportant = isImportant ?: throw missingProperty("isImportant", "isImportant", reader),
            publicationDate = publicationDate ?: throw missingProperty("publicationDate", "publicationDate", reader),
            releaseDate = releaseDate ?: throw missingProperty("releaseDate", "releaseDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Novelty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isImportant")
        booleanAdapter.toJson(writer, value_.isImportant)
        writer.name("publicationDate")
        longAdapter.toJson(writer, value_.publicationDate)
        writer.name("releaseDate")
        longAdapter.toJson(writer, value_.releaseDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Novelty)"
}
