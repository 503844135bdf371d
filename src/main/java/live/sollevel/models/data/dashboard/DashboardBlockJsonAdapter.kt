package live.sollevel.models.data.dashboard

import wf.c0_2
import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2
import yf.b_2
import java.lang.reflect.Constructor

class DashboardBlockJsonAdapter(
    moshi: z_2,
) : n_2<DashboardBlock>() {

    private val options: r_2.a_2 =
        r_2.a_2.a(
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
     * Also reads type; both id and type reject null.
     */
    private val idAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "id")

    /**
     * Reused for title, sourceUrl, style and expandUrl, which are all nullable strings.
     */
    private val titleAdapter: n_2<String?> = moshi.c(String::class.java, emptySet(), "title")

    /**
     * Primitive boolean, so an explicit null for onlyForAuthorized fails the parse. Only a missing
     * key falls back to false.
     */
    private val booleanAdapter: n_2<Boolean> =
        moshi.c(Boolean::class.javaPrimitiveType, emptySet(), "onlyForAuthorized")

    /**
     * Used for both buttons and onlyForFilters.
     */
    private val stringListAdapter: n_2<List<String>?> =
        moshi.c(c0_2.d(List::class.java, String::class.java), emptySet(), "buttons")

    private val blockListAdapter: n_2<List<DashboardBlock>?> =
        moshi.c(
            c0_2.d(List::class.java, DashboardBlock::class.java),
            emptySet(),
            "blocks",
        )

    private val nullableBooleanAdapter: n_2<Boolean?> =
        moshi.c(Boolean::class.javaObjectType, emptySet(), "expandable")

    /**
     * Volatile, so a constructor found on one thread is seen by others. A race only repeats the
     * lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<DashboardBlock>? = null

    override fun b(reader: r_2): DashboardBlock {
        reader.b()
        var id: String? = null
        var title: String? = null
        var sourceUrl: String? = null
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

        while (reader.j()) {
            when (reader.K(options)) {
                0 -> id = idAdapter.b(reader) ?: throw b_2.l("id", "id", reader)
                1 -> title = titleAdapter.b(reader)
                2 -> sourceUrl = titleAdapter.b(reader)
                3 -> {
                    onlyForAuthorized = booleanAdapter.b(reader)
                        ?: throw b_2.l("onlyForAuthorized", "onlyForAuthorized", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> type = idAdapter.b(reader) ?: throw b_2.l("type", "type", reader)
                5 -> buttons = stringListAdapter.b(reader)
                // Nested blocks are read as DashboardBlock too, so each child follows the same
                // null and default rules.
                6 -> blocks = blockListAdapter.b(reader)
                7 -> style = titleAdapter.b(reader)
                8 -> expandable = nullableBooleanAdapter.b(reader)
                9 -> onlyForFilters = stringListAdapter.b(reader)
                10 -> expandUrl = titleAdapter.b(reader)
                -1 -> {
                    reader.T()
                    reader.V()
                }
            }
        }
        reader.d()

        // 0xFFFFFFF7 is -9, which is -1 with only bit 3 (value 8) cleared. It matches exactly when
        // onlyForAuthorized was read, so the plain constructor can take every value as given.
        return if (mask == 0xFFFFFFF7.toInt()) {
            DashboardBlock(
                id = id ?: throw b_2.g("id", "id", reader),
                title = title,
                sourceUrl = sourceUrl,
                onlyForAuthorized = onlyForAuthorized,
                type = type ?: throw b_2.g("type", "type", reader),
                buttons = buttons,
                blocks = blocks,
                style = style,
                expandable = expandable,
                onlyForFilters = onlyForFilters,
                expandUrl = expandUrl,
            )
        } else {
            // These types must mirror DashboardBlock's properties in order, followed by the Int
            // mask and one more parameter. Adding or reordering a property means updating this
            // list and the arguments below.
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
                    b_2.c,
                ).also { this.cachedConstructor = it }
            // With bit 3 still set (mask -1), the constructor uses the declared default instead of
            // the false passed here.
            localConstructor.newInstance(
                id ?: throw b_2.g("id", "id", reader),
                title,
                sourceUrl,
                onlyForAuthorized,
                type ?: throw b_2.g("type", "type", reader),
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

    override fun f(writer: v_2, value: DashboardBlock?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.u("id")
        idAdapter.f(writer, value.id)
        writer.u("title")
        titleAdapter.f(writer, value.title)
        writer.u("sourceUrl")
        titleAdapter.f(writer, value.sourceUrl)
        writer.u("onlyForAuthorized")
        booleanAdapter.f(writer, value.onlyForAuthorized)
        writer.u("type")
        idAdapter.f(writer, value.type)
        writer.u("buttons")
        stringListAdapter.f(writer, value.buttons)
        writer.u("blocks")
        blockListAdapter.f(writer, value.blocks)
        writer.u("style")
        titleAdapter.f(writer, value.style)
        writer.u("expandable")
        nullableBooleanAdapter.f(writer, value.expandable)
        writer.u("onlyForFilters")
        stringListAdapter.f(writer, value.onlyForFilters)
        writer.u("expandUrl")
        titleAdapter.f(writer, value.expandUrl)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardBlock)"
}
