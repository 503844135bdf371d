/*
 * Converts StatDto to and from JSON and requires all three integer counters. Reading matches each
 * key against a fixed option list and keeps the values in nullable locals. Because of that, a
 * missing key is only detected after the whole object has been consumed. Writing emits the three
 * fields in a fixed order.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

class StatDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatDto>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that order.
     */
    private val options = JsonReader.Options.of(
        "permanentBansCount",
        "temporaryBansCount",
        "messagesCount"
    )

    /**
     * One Int adapter serves all three fields.
     */
    private val __Int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "permanentBansCount")

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter").append('(').append("StatDto").append(')')
        }

    override fun fromJson(reader: JsonReader): StatDto = reader.run {
        beginObject()
        var permanentBansCount: Int? = null
        var temporaryBansCount: Int? = null
        var messagesCount: Int? = null
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                // An explicit JSON null throws here, while an absent key throws missingProperty
                // after the loop.
                0 -> permanentBansCount = __Int_Adapter.fromJson(this) ?: throw JsonErrors.unexpectedNull(
                    "permanentBansCount", "permanentBansCount", this
                )
                1 -> temporaryBansCount = __Int_Adapter.fromJson(this) ?: throw JsonErrors.unexpectedNull(
                    "temporaryBansCount", "temporaryBansCount", this
                )
                2 -> messagesCount = __Int_Adapter.fromJson(this) ?: throw JsonErrors.unexpectedNull(
                    "messagesCount", "messagesCount", this
                )
            }
        }
        endObject()
        StatDto(
            permanentBansCount = permanentBansCount ?: throw JsonErrors.missingProperty(
                "permanentBansCount", "permanentBansCount", this
            ),
            temporaryBansCount = temporaryBansCount ?: throw JsonErrors.missingProperty(
                "temporaryBansCount", "temporaryBansCount", this
            ),
            messagesCount = messagesCount ?: throw JsonErrors.missingProperty(
                "messagesCount", "messagesCount", this
            )
        )
    }

    override fun toJson(writer: JsonWriter, statDto: StatDto?) {
        if (statDto == null) {
            // A null StatDto is rejected; callers that need null output must wrap the adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("permanentBansCount")
            __Int_Adapter.toJson(writer, statDto.permanentBansCount)
            name("temporaryBansCount")
            __Int_Adapter.toJson(writer, statDto.temporaryBansCount)
            name("messagesCount")
            __Int_Adapter.toJson(writer, statDto.messagesCount)
            endObject()
        }
    }
}
