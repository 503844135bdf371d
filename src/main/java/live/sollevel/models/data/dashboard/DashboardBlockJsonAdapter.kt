/*
 * Converts DashboardBlock to and from a JSON object using Moshi. fromJson gathers known keys into
 * locals and then builds the block in one of two ways. When onlyForAuthorized was present it uses
 * the plain constructor, and otherwise it uses the synthetic defaults constructor, found by
 * reflection and cached. Adapters are shared across fields of the same type, and nested blocks go
 * through a list adapter from the same Moshi instance.
 */
package live.sollevel.models.data.dashboard

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardBlockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DashboardBlock>() {

    /**
     * The index of each key here, from id at 0 to expandUrl at 10, is what selectName returns and
     * picks the matching branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "sourceUrl",
            "onlyForAuthorized",
            "type",
            "buttons",
            "blocks",
            "style",
            "expandable",
            "onlyForFilters",
            "expandUrl",
        )

    /**
     * Non-null string adapter, also used for type.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Nullable string adapter shared by title, sourceUrl, style and expandUrl.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Uses the primitive boolean type, and a null result for onlyForAuthorized is rejected instead
     * of falling back to the default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "onlyForAuthorized")

    /**
     * Serves both buttons and onlyForFilters.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "buttons")

    private val blockListAdapter: JsonAdapter<List<DashboardBlock>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DashboardBlock::class.java),
            emptySet(),
            "blocks",
        )

    /**
     * Uses the boxed Boolean type so that expandable can stay null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expandable")

    @Volatile
    private var cachedConstructor: Constructor<DashboardBlock>? = null

    override fun fromJson(reader: JsonReader): DashboardBlock {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var sourceUrl: String? = null
        // Starts at false, which is passed unchanged on the reflective path, where the set bit 3
        // makes the constructor substitute the declared default.
        var onlyForAuthorized = false
        var type: String? = null
        var buttons: List<String>? = null
        var blocks: List<DashboardBlock>? = null
        var style: String? = null
        var expandable: Boolean? = null
        var onlyForFilters: List<String>? = null
        var expandUrl: String? = null
        // Bit 3 is cleared once onlyForAuthorized has been read; a set bit makes the constructor use its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id or type raises an error naming that field, while the other
                // string fields accept null.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> sourceUrl = titleAdapter.fromJson(reader)
                3 -> {
                    onlyForAuthorized = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("onlyForAuthorized", "onlyForAuthorized", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> type = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> buttons = stringListAdapter.fromJson(reader)
                6 -> blocks = blockListAdapter.fromJson(reader)
                7 -> style = titleAdapter.fromJson(reader)
                8 -> expandable = nullableBooleanAdapter.fromJson(reader)
                9 -> onlyForFilters = stringListAdapter.fromJson(reader)
                10 -> expandUrl = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values so that the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, JSON containing onlyForAuthorized leaves mask at 0xFFFFFFF7, this test
        // matches, and the plain constructor runs. JSON without it leaves mask at -1, so the
        // reflective branch applies the default false.
        return if (mask == 0xFFFFFFF7.toInt()) {
            DashboardBlock(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                sourceUrl = sourceUrl,
                onlyForAuthorized = onlyForAuthorized,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                buttons = buttons,
                blocks = blocks,
                style = style,
                expandable = expandable,
                onlyForFilters = onlyForFilters,
                expandUrl = expandUrl,
            )
        } else {
            // The synthetic constructor takes the eleven properties, then the Int mask and the
            // marker. These types must match DashboardBlock's parameter order exactly, or
            // getDeclaredConstructor throws.
            val localConstructor: Constructor<DashboardBlock> = this.cachedConstructor
                ?: DashboardBlock::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // A missing id or type still throws here before the constructor is invoked, and the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                sourceUrl,
                onlyForAuthorized,
                type ?: throw Util.missingProperty("type", "type", reader),
                buttons,
                blocks,
                style,
                expandable,
                onlyForFilters,
                expandUrl,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DashboardBlock?) {
        // All eleven keys are written in options order, and nullable fields are handed to their
        // adapters even when they are null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("sourceUrl")
        titleAdapter.toJson(writer, value.sourceUrl)
        writer.name("onlyForAuthorized")
        booleanAdapter.toJson(writer, value.onlyForAuthorized)
        writer.name("type")
        idAdapter.toJson(writer, value.type)
        writer.name("buttons")
        stringListAdapter.toJson(writer, value.buttons)
        writer.name("blocks")
        blockListAdapter.toJson(writer, value.blocks)
        writer.name("style")
        titleAdapter.toJson(writer, value.style)
        writer.name("expandable")
        nullableBooleanAdapter.toJson(writer, value.expandable)
        writer.name("onlyForFilters")
        stringListAdapter.toJson(writer, value.onlyForFilters)
        writer.name("expandUrl")
        titleAdapter.toJson(writer, value.expandUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardBlock)"
}
