/*
 * Maps ViewerStatDto to and from a JSON object with eight members: id, avatarUrl, displayName,
 * badges and roles are required, while garviVo, isChatModerator and isOwner are optional. fromJson
 * reads keys in any order into nullable locals, then builds the DTO after endObject, throwing if a
 * required key was absent. Required fields reject an explicit JSON null as soon as it is read,
 * whereas optional fields treat null and absence alike and end up null. toJson writes all eight
 * members in a fixed order, reusing the adapters that reading uses.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ViewerStatDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ViewerStatDto>() {

    /**
     * The position of each name is the index matched in fromJson, so 0 is id and 7 is isOwner;
     * inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "avatarUrl",
        "displayName",
        "badges",
        "roles",
        "garviVo",
        "isChatModerator",
        "isOwner",
    )

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * This adapter serves both avatarUrl and displayName; the "avatarUrl" argument only labels the
     * lookup and does not tie the adapter to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "avatarUrl",
    )

    /**
     * Built as a parameterized List type, so Moshi's collection adapter reads and writes each
     * element through the adapter it resolves for Badge.
     */
    private val badgesAdapter: JsonAdapter<List<ViewerStatDto.Badge>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ViewerStatDto.Badge::class.java,
        ),
        emptySet(),
        "badges",
    )

    private val rolesAdapter: JsonAdapter<List<ViewerStatDto.Role>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ViewerStatDto.Role::class.java,
        ),
        emptySet(),
        "roles",
    )

    /**
     * The boxed Integer type lets this adapter hand back null, which the optional garviVo keeps
     * as-is.
     */
    private val garviVoAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "garviVo",
    )

    /**
     * Shared by isChatModerator and isOwner; the boxed Boolean type lets a null pass through to
     * these optional fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isChatModerator",
    )

    override fun fromJson(reader: JsonReader): ViewerStatDto {
        reader.beginObject()
        var id: Long? = null
        var avatarUrl: String? = null
        var displayName: String? = null
        var badges: List<ViewerStatDto.Badge>? = null
        var roles: List<ViewerStatDto.Role>? = null
        var garviVo: Int? = null
        var isChatModerator: Boolean? = null
        var isOwner: Boolean? = null

        // Unmatched keys get -1 and are skipped with skipName then skipValue, because selectName
        // does not consume them; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"id": null} fails here with unexpectedNull, whereas leaving "id" out
                // entirely fails only after the loop with missingProperty.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )

                1 -> avatarUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "avatarUrl",
                        "avatarUrl",
                        reader,
                    )

                2 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayName",
                        "displayName",
                        reader,
                    )

                3 -> badges = badgesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "badges",
                        "badges",
                        reader,
                    )

                4 -> roles = rolesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "roles",
                        "roles",
                        reader,
                    )

                // There is no null check here: for the three optional fields, a JSON null and a
                // missing key both leave the local null, and the DTO receives null.
                5 -> garviVo = garviVoAdapter.fromJson(reader)
                6 -> isChatModerator = booleanAdapter.fromJson(reader)
                7 -> isOwner = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are missing the error
        // names the first absent one among id, avatarUrl, displayName, badges and roles.
        return ViewerStatDto(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            avatarUrl = avatarUrl ?: throw Util.missingProperty(
                "avatarUrl",
                "avatarUrl",
                reader,
            ),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName",
                "displayName",
                reader,
            ),
            badges = badges ?: throw Util.missingProperty(
                "badges",
                "badges",
                reader,
            ),
            roles = roles ?: throw Util.missingProperty(
                "roles",
                "roles",
                reader,
            ),
            garviVo = garviVo,
            isChatModerator = isChatModerator,
            isOwner = isOwner,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ViewerStatDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("avatarUrl")
        stringAdapter.toJson(
            writer,
            value_.avatarUrl,
        )
        writer.name("displayName")
        stringAdapter.toJson(
            writer,
            value_.displayName,
        )
        writer.name("badges")
        badgesAdapter.toJson(
            writer,
            value_.badges,
        )
        writer.name("roles")
        rolesAdapter.toJson(
            writer,
            value_.roles,
        )
        // Optional members are passed to their adapters even when null, so their names are always
        // handed to the writer.
        writer.name("garviVo")
        garviVoAdapter.toJson(
            writer,
            value_.garviVo,
        )
        writer.name("isChatModerator")
        booleanAdapter.toJson(
            writer,
            value_.isChatModerator,
        )
        writer.name("isOwner")
        booleanAdapter.toJson(
            writer,
            value_.isOwner,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewerStatDto)"
}
