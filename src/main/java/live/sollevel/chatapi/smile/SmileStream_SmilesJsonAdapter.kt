/*
 * Reads and writes SmileStream.Smiles, a JSON object with the keys type, blog and smiles. It uses
 * nested Moshi adapters for the type value, the Blog and a list of Smile. fromJson requires type
 * and smiles and rejects either when it is null or absent, while blog may be null or missing.
 * toJson writes all three keys in that same order. It copies the smiles list into a mutable list
 * to fit the adapter's declared type.
 */
package live.sollevel.chatapi.smile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.blog.Blog
import live.sollevel.models.domain.smile.Smile

internal class SmileStream_SmilesJsonAdapter(moshi: Moshi) : JsonAdapter<SmileStream.Smiles>() {

    /**
     * Indices 0 type, 1 blog and 2 smiles must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "blog",
        "smiles",
    )

    private val typeAdapter: JsonAdapter<SmileStream.Smiles.SmilesType> = moshi.adapter(
        SmileStream.Smiles.SmilesType::class.java,
        emptySet(),
        "type",
    )

    private val blogAdapter: JsonAdapter<Blog> = moshi.adapter(
        Blog::class.java,
        emptySet(),
        "blog",
    )

    /**
     * This is declared over MutableList of Smile, which is why toJson copies the property with
     * toMutableList before writing.
     */
    private val listAdapter: JsonAdapter<MutableList<Smile>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Smile::class.java,
        ),
        emptySet(),
        "smiles",
    )

    override fun fromJson(reader: JsonReader): SmileStream.Smiles? {
        var type__: SmileStream.Smiles.SmilesType? = null
        var blog__: Blog? = null
        var smiles__: MutableList<Smile>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unlisted keys are discarded along with their values, so extra fields never make
            // parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type__ = typeAdapter.fromJson(reader)

                    if (type__ == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    // There is no null check here: blog stays null when its value is null or the
                    // key is absent.
                    blog__ = blogAdapter.fromJson(reader)
                }

                2 -> {
                    smiles__ = listAdapter.fromJson(reader)

                    if (smiles__ == null) {
                        throw Util.unexpectedNull("smiles", "smiles", reader)
                    }
                }

                else -> {
                }
            }
        }
        reader.endObject()
        // Example: an object holding only type and blog gets past the type check, then throws
        // missingProperty for smiles.
        if (type__ == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (smiles__ == null) {
            throw Util.missingProperty("smiles", "smiles", reader)
        }

        return SmileStream.Smiles(
            type = type__,
            blog = blog__,
            smiles = smiles__,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SmileStream.Smiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("blog")
        blogAdapter.toJson(writer, value_.blog)
        writer.name("smiles")
        // toMutableList copies the list to match the adapter's MutableList type, so the value's
        // own list is left untouched.
        listAdapter.toJson(writer, value_.smiles.toMutableList())
        writer.endObject()
    }

    override fun toString(): String {
        // 21 characters of prefix plus 18 for the type name plus 1 closing parenthesis gives 40,
        // equal to the initial capacity.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SmileStream.Smiles")
                .append(')')
        }
    }

}
