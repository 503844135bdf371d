/*
 * Converts CampaignDto to and from a JSON object with Moshi. fromJson walks the object's keys once
 * and matches each against the options table. It decodes each value with the per-type adapter held
 * in a field, keeps it in a local, then checks required values and builds the object. A bit mask
 * records whether schedulePoints was seen, which picks between calling the constructor directly
 * and a reflective call to Kotlin's defaults constructor, cached across calls. toJson writes every
 * property in a fixed order through the same adapters.
 */
package live.sollevel.models.data.boxes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.category.Category

/**
 * The Moshi instance is used only to look up the nested adapters once, when this adapter is
 * constructed, so those lookups for RuleDto, Category and SchedulePointDto happen before any JSON
 * is read.
 */
class CampaignDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignDto>() {
    /**
     * selectName returns a key's index in this list, so these positions must stay in step with the
     * when branches in fromJson: 0 is id, 10 is schedulePoints, 12 is externalLink, and any key
     * not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "rules",
        "title",
        "logoUrl",
        "description",
        "category",
        "startAt",
        "stopAt",
        "vkUserOnly",
        "state",
        "schedulePoints",
        "rulesMode",
        "externalLink",
    )

    /**
     * Uses the primitive int class so the id is read as a plain int.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "id",
    )

    /**
     * Builds the List<RuleDto> type at runtime so Moshi can supply a list adapter whose elements
     * go through the RuleDto adapter; the result is typed nullable because rules is.
     */
    private val rulesAdapter: JsonAdapter<List<RuleDto>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RuleDto::class.java,
        ),
        emptySet(),
        "rules",
    )

    /**
     * One adapter serves all six String properties (title, logoUrl, description, state, rulesMode
     * and externalLink); the name passed is only the first of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Typed as nullable so a JSON null for category is kept rather than rejected.
     */
    private val categoryAdapter: JsonAdapter<Category?> = moshi.adapter(
        Category::class.java,
        emptySet(),
        "category",
    )

    /**
     * Shared by startAt and stopAt, both primitive longs.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "startAt",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "vkUserOnly",
    )

    /**
     * Typed as non-null to match the property; fromJson still checks for a null result and rejects
     * it.
     */
    private val schedulePointsAdapter: JsonAdapter<List<SchedulePointDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SchedulePointDto::class.java,
        ),
        emptySet(),
        "schedulePoints",
    )

    @Volatile
    private var constructorCache: Constructor<CampaignDto>? = null

    /**
     * Keys may arrive in any order and unknown keys are skipped; if a key repeats, its last value
     * wins. A key present with a null value fails at once through unexpectedNull for every
     * property except rules and category, while a required key that is absent fails only after the
     * loop, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): CampaignDto {
        // Starts with all 32 bits set, meaning every defaultable parameter is still unset; only
        // bit 10, the position of schedulePoints among the constructor parameters, is ever
        // cleared.
        var _mask = -1
        reader.beginObject()
        // Every property starts as null so that, after the loop, an absent key can be told apart
        // from one that was read.
        var id: Int? = null
        var rules: List<RuleDto>? = null
        var title: String? = null
        var logoUrl: String? = null
        var description: String? = null
        var category: Category? = null
        var startAt: Long? = null
        var stopAt: Long? = null
        var vkUserOnly: Boolean? = null
        var state: String? = null
        var schedulePoints: List<SchedulePointDto>? = null
        var rulesMode: String? = null
        var externalLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips both the unknown key and its whole value, nested objects and arrays
                    // included, so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    // No null check: rules is nullable and has no default, so a null value and a
                    // missing key both leave it null.
                    rules = rulesAdapter.fromJson(reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    }
                }
                3 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                    if (logoUrl == null) {
                        throw Util.unexpectedNull(
                            "logoUrl",
                            "logoUrl",
                            reader,
                        )
                    }
                }
                4 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                    }
                }
                5 -> {
                    // Category is nullable, so a JSON null is stored as is.
                    category = categoryAdapter.fromJson(reader)
                }
                6 -> {
                    startAt = longAdapter.fromJson(reader)
                    if (startAt == null) {
                        throw Util.unexpectedNull(
                            "startAt",
                            "startAt",
                            reader,
                        )
                    }
                }
                7 -> {
                    stopAt = longAdapter.fromJson(reader)
                    if (stopAt == null) {
                        throw Util.unexpectedNull(
                            "stopAt",
                            "stopAt",
                            reader,
                        )
                    }
                }
                8 -> {
                    vkUserOnly = booleanAdapter.fromJson(reader)
                    if (vkUserOnly == null) {
                        throw Util.unexpectedNull(
                            "vkUserOnly",
                            "vkUserOnly",
                            reader,
                        )
                    }
                }
                9 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull(
                            "state",
                            "state",
                            reader,
                        )
                    }
                }
                10 -> {
                    schedulePoints = schedulePointsAdapter.fromJson(reader)
                    if (schedulePoints == null) {
                        throw Util.unexpectedNull(
                            "schedulePoints",
                            "schedulePoints",
                            reader,
                        )
                    }
                    // Clears bit 10 (0x400): -1 and 0xfffffbff gives 0xfffffbff, recording that
                    // schedulePoints came from the JSON and its default is not needed.
                    _mask = _mask and 0xfffffbff.toInt()
                }
                11 -> {
                    rulesMode = stringAdapter.fromJson(reader)
                    if (rulesMode == null) {
                        throw Util.unexpectedNull(
                            "rulesMode",
                            "rulesMode",
                            reader,
                        )
                    }
                }
                12 -> {
                    externalLink = stringAdapter.fromJson(reader)
                    if (externalLink == null) {
                        throw Util.unexpectedNull(
                            "externalLink",
                            "externalLink",
                            reader,
                        )
                    }
                }
            }
        }
        // Consumes the closing brace; required fields are checked only after this, so a malformed
        // object fails before any missing-property error.
        reader.endObject()
        // Equality holds only when schedulePoints was read. For example, JSON containing
        // schedulePoints leaves the mask at 0xfffffbff and takes the direct call, while JSON
        // without it keeps -1 and goes to the reflective path, where the set bit makes Kotlin
        // substitute the empty-list default.
        if (_mask == 0xfffffbff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CampaignDto(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                rules = rules,
                title = title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
                logoUrl = logoUrl ?: throw Util.missingProperty(
                    "logoUrl",
                    "logoUrl",
                    reader,
                ),
                description = description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
                category = category,
                startAt = startAt ?: throw Util.missingProperty(
                    "startAt",
                    "startAt",
                    reader,
                ),
                stopAt = stopAt ?: throw Util.missingProperty(
                    "stopAt",
                    "stopAt",
                    reader,
                ),
                vkUserOnly = vkUserOnly ?: throw Util.missingProperty(
                    "vkUserOnly",
                    "vkUserOnly",
                    reader,
                ),
                state = state ?: throw Util.missingProperty(
                    "state",
                    "state",
                    reader,
                ),
                schedulePoints = schedulePoints as List<SchedulePointDto>,
                rulesMode = rulesMode ?: throw Util.missingProperty(
                    "rulesMode",
                    "rulesMode",
                    reader,
                ),
                externalLink = externalLink ?: throw Util.missingProperty(
                    "externalLink",
                    "externalLink",
                    reader,
                ),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CampaignDto> =
                this.constructorCache ?: CampaignDto::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Category::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorCache = it }
            // Arguments follow the declared parameter order, then the mask and a null marker;
            // schedulePoints may be null here, and the defaults constructor replaces it with
            // listOf() because bit 10 is still set.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                rules,
                title ?: throw Util.missingProperty("title", "title", reader),
                logoUrl ?: throw Util.missingProperty("logoUrl", "logoUrl", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                category,
                startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                stopAt ?: throw Util.missingProperty("stopAt", "stopAt", reader),
                vkUserOnly ?: throw Util.missingProperty("vkUserOnly", "vkUserOnly", reader),
                state ?: throw Util.missingProperty("state", "state", reader),
                schedulePoints,
                rulesMode ?: throw Util.missingProperty("rulesMode", "rulesMode", reader),
                externalLink ?: throw Util.missingProperty("externalLink", "externalLink", reader),
                _mask,
                null,
            )
        }
    }

    /**
     * Writes all thirteen keys in the same order as the options table, including rules and
     * category when they are null; how those nulls appear in the output is left to their adapters
     * and the writer.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CampaignDto?,
    ) {
        // A null CampaignDto cannot be written as JSON null by this adapter on its own.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("rules")
        rulesAdapter.toJson(
            writer,
            value_.rules,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("logoUrl")
        stringAdapter.toJson(
            writer,
            value_.logoUrl,
        )
        writer.name("description")
        stringAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("category")
        categoryAdapter.toJson(
            writer,
            value_.category,
        )
        writer.name("startAt")
        longAdapter.toJson(
            writer,
            value_.startAt,
        )
        writer.name("stopAt")
        longAdapter.toJson(
            writer,
            value_.stopAt,
        )
        writer.name("vkUserOnly")
        booleanAdapter.toJson(
            writer,
            value_.vkUserOnly,
        )
        writer.name("state")
        stringAdapter.toJson(
            writer,
            value_.state,
        )
        writer.name("schedulePoints")
        schedulePointsAdapter.toJson(
            writer,
            value_.schedulePoints,
        )
        writer.name("rulesMode")
        stringAdapter.toJson(
            writer,
            value_.rulesMode,
        )
        writer.name("externalLink")
        stringAdapter.toJson(
            writer,
            value_.externalLink,
        )
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 11 for "CampaignDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CampaignDto").append(')')
    }
}
