/*
 * Converts a Features object to and from JSON by handing each of the nine groups to the adapter
 * Moshi supplies for that group's type. fromJson walks the object's keys, matches each against the
 * options table and stores the nested result in a local, then builds Features once the object
 * ends; toJson writes the nine keys in a fixed order. The options table, the when branches and the
 * write order must stay aligned, since a key's position in the table is the branch index that
 * reads it.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Features>() {
    /**
     * The index of each name is what selectName returns, so "chat" yields 2 and lands in the chat
     * branch; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth", "boxes", "chat", "clips",
        "inAppReview", "paidFunctions", "player", "stream", "timeCode")

    /**
     * Each nested adapter is looked up once, at construction, and reused for every call.
     */
    private val authSettingsAdapter: JsonAdapter<Features.AuthSettings> =
        moshi.adapter(Features.AuthSettings::class.java, emptySet(), "authSettings")

    private val boxesAdapter: JsonAdapter<Features.Boxes> =
        moshi.adapter(Features.Boxes::class.java, emptySet(), "boxes")

    private val chatAdapter: JsonAdapter<Features.Chat> =
        moshi.adapter(Features.Chat::class.java, emptySet(), "chat")

    private val clipsAdapter: JsonAdapter<Features.Clips> =
        moshi.adapter(Features.Clips::class.java, emptySet(), "clips")

    private val inAppReviewAdapter: JsonAdapter<Features.InAppReview> =
        moshi.adapter(Features.InAppReview::class.java, emptySet(), "inAppReview")

    private val paidFunctionsAdapter: JsonAdapter<Features.PaidFunctions> =
        moshi.adapter(Features.PaidFunctions::class.java, emptySet(), "paidFunctions")

    private val playerAdapter: JsonAdapter<Features.Player> =
        moshi.adapter(Features.Player::class.java, emptySet(), "player")

    private val streamAdapter: JsonAdapter<Features.Stream> =
        moshi.adapter(Features.Stream::class.java, emptySet(), "stream")

    private val timeCodeAdapter: JsonAdapter<Features.TimeCode> =
        moshi.adapter(Features.TimeCode::class.java, emptySet(), "timeCode")

    /**
     * No key is required: a missing group stays null, and if a key repeats, the later value
     * replaces the earlier one. For {"chat":{},"x":1}, "chat" matches index 2 and is parsed by
     * chatAdapter, while "x" returns -1 and is skipped.
     */
    override fun fromJson(reader: JsonReader): Features {
        reader.beginObject()
        var authSettings: Features.AuthSettings? = null
        var boxes: Features.Boxes? = null
        var chat: Features.Chat? = null
        var clips: Features.Clips? = null
        var inAppReview: Features.InAppReview? = null
        var paidFunctions: Features.PaidFunctions? = null
        var player: Features.Player? = null
        var stream: Features.Stream? = null
        var timeCode: Features.TimeCode? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, whatever its shape, which leaves the reader at the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> authSettings = authSettingsAdapter.fromJson(reader)
                1 -> boxes = boxesAdapter.fromJson(reader)
                2 -> chat = chatAdapter.fromJson(reader)
                3 -> clips = clipsAdapter.fromJson(reader)
                4 -> inAppReview = inAppReviewAdapter.fromJson(reader)
                5 -> paidFunctions = paidFunctionsAdapter.fromJson(reader)
                6 -> player = playerAdapter.fromJson(reader)
                7 -> stream = streamAdapter.fromJson(reader)
                8 -> timeCode = timeCodeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Features(
            authSettings = authSettings,
            boxes = boxes,
            chat = chat,
            clips = clips,
            inAppReview = inAppReview,
            paidFunctions = paidFunctions,
            player = player,
            stream = stream,
            timeCode = timeCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: Features?) {
        // A null Features is rejected here; callers that need null support wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All nine names are written even when a group is null; whether such a pair then appears
        // as null or is dropped depends on the writer's serializeNulls setting.
        writer.name("auth")
        authSettingsAdapter.toJson(writer, value_.authSettings)
        writer.name("boxes")
        boxesAdapter.toJson(writer, value_.boxes)
        writer.name("chat")
        chatAdapter.toJson(writer, value_.chat)
        writer.name("clips")
        clipsAdapter.toJson(writer, value_.clips)
        writer.name("inAppReview")
        inAppReviewAdapter.toJson(writer, value_.inAppReview)
        writer.name("paidFunctions")
        paidFunctionsAdapter.toJson(writer, value_.paidFunctions)
        writer.name("player")
        playerAdapter.toJson(writer, value_.player)
        writer.name("stream")
        streamAdapter.toJson(writer, value_.stream)
        writer.name("timeCode")
        timeCodeAdapter.toJson(writer, value_.timeCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 30 is the exact length of the result: 21 characters of prefix, 8 for
        // Features and 1 for the parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(")
            append("Features")
            append(')')
        }
    }
}
