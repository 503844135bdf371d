/*
 * Converts between a JSON object and ChatStream.IAuthor with Moshi. fromJson reads up to six keys
 * into locals and calls the IAuthor constructor directly, with no mask or reflective constructor.
 * Any absent avatarUrl, badges or garviVo therefore becomes null rather than a declared default.
 * id, displayName and createdAt must be present and non-null, and toJson handles all six in
 * options order.
 */
package live.boosty.domain.stream.chat

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonAdapterSupport
import live.boosty.domain.stream.chat.ChatStream.IAuthor
import live.boosty.domain.stream.chat.ChatStream.IAuthor.Badge

public class ChatStream_IAuthorJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<IAuthor>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName",
            "avatarUrl", "badges", "createdAt", "garviVo")

    /**
     * Shared by id and displayName, both non-null Strings.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val avatarUrlAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "avatarUrl")

    /**
     * Built for the parameterized type List<Badge>, so each element goes through whatever adapter
     * Moshi supplies for Badge.
     */
    private val badgesAdapter: com.squareup.moshi.JsonAdapter<List<Badge>?> = moshi.adapter<List<Badge>?>(Types.newParameterizedType(List::class.java,
        Badge::class.java), emptySet(), "badges")

    /**
     * Primitive long adapter for the required createdAt. The local is a boxed Long? only so that a
     * missing key can be seen as null.
     */
    private val createdAtAdapter: com.squareup.moshi.JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "createdAt")

    /**
     * Boxed Int, so a null garviVo reads as null instead of failing.
     */
    private val garviVoAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "garviVo")

    public override fun fromJson(reader: JsonReader): IAuthor {
        var id: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var badges: List<Badge>? = null
        var createdAt: Long? = null
        var garviVo: Int? = null
        reader.b()
        while (reader.j()) {
          // Branch numbers follow options order, and -1 covers unlisted names without assigning
          // anything.
          when (reader.Z(options)) {
            -1 -> {
              reader.j0()
              reader.n0()
            }
            // A repeated key overwrites the earlier value, so only the last occurrence reaches the
            // constructor.
            0 -> id = stringAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("id", "id", reader)
            1 -> displayName = stringAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("displayName",
                "displayName", reader)
            // avatarUrl, badges and garviVo accept JSON null and need no presence tracking, since
            // an absent one reaches the constructor as null anyway.
            2 -> avatarUrl = avatarUrlAdapter.fromJson(reader)
            3 -> badges = badgesAdapter.fromJson(reader)
            4 -> createdAt = createdAtAdapter.fromJson(reader) ?: throw JsonAdapterSupport.unexpectedNull("createdAt",
                    "createdAt", reader)
            5 -> garviVo = garviVoAdapter.fromJson(reader)
          }
        }
        reader.g()
        // Required values are checked in argument order, so if both id and createdAt are missing,
        // the error names id.
        return IAuthor(
            id = id ?: throw JsonAdapterSupport.missingProperty("id", "id", reader),
            displayName = displayName ?: throw JsonAdapterSupport.missingProperty("displayName", "displayName", reader),
            avatarUrl = avatarUrl,
            badges = badges,
            createdAt = createdAt ?: throw JsonAdapterSupport.missingProperty("createdAt", "createdAt", reader),
            garviVo = garviVo
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IAuthor?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("id")
        stringAdapter.toJson(writer, value_.id)
        writer.F("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.F("avatarUrl")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.F("badges")
        badgesAdapter.toJson(writer, value_.badges)
        writer.F("createdAt")
        createdAtAdapter.toJson(writer, value_.createdAt)
        writer.F("garviVo")
        garviVoAdapter.toJson(writer, value_.garviVo)
        writer.j()
    }

    /**
     * 40 = 21 prefix + 18 for ChatStream.IAuthor + 1 parenthesis.
     */
    public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatStream.IAuthor").append(')')
    }
}
