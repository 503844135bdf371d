/*
 * Converts UsersInChatDto to and from a JSON object with a single users array, and hands the array
 * to a List adapter built for ViewerDto. A missing or null array throws, but an empty array yields
 * an empty list.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UsersInChatDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UsersInChatDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")
    /**
     * The parameterized List<ViewerDto> type lets Moshi choose a collection adapter that reads
     * each element with the ViewerDto adapter.
     */
    private val listOfViewerDtoAdapter: JsonAdapter<List<ViewerDto>> =
        moshi.adapter<List<ViewerDto>>(Types.newParameterizedType(List::class.java, ViewerDto::class.java),
            emptySet(), "users")

    override fun fromJson(reader: JsonReader): UsersInChatDto {
        reader.beginObject()
        var users: List<ViewerDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> users = listOfViewerDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                    "users", reader)
            }
        }
        reader.endObject()
        return UsersInChatDto(
            users = users ?: throw Util.missingProperty("users", "users", reader)
        )
    }

    /**
     * A null value throws instead of writing a JSON null; callers that need null support wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UsersInChatDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfViewerDtoAdapter.toJson(writer, value_.users)
        writer.endObject()
    }

    /**
     * 36 = 21 + 14 + 1 characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UsersInChatDto").append(')') }
}
